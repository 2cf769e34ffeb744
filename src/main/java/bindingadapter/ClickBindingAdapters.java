package bindingadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;

/**
 * Click adapter used by FragmentSosBindingImpl; the same throttled click as BindingAdaptersKt.
 */
public final class ClickBindingAdapters {
    private ClickBindingAdapters() {
    }

    public static void setOnClickWithInterval(@NonNull View view, @Nullable View.OnClickListener listener,
                                              @Nullable Long interval) {
        BindingAdaptersKt.setOnClickWithInterval(view, listener, interval);
    }
}
