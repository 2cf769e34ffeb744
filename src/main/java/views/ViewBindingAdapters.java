/*
 * Static helpers that set an image by resource id and space out a row's children by a
 * density-scaled gap.
 */
package views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * View adapters used by the toolbar and the earthquake row bindings.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /**
     * Shows the drawable with this resource id; 0 clears the image.
     */
    public static void setIcon(@NonNull ImageView view, @DrawableRes int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * Scales the gap in dp by the screen density and puts it before every child but the first, so
     * a row keeps its items apart on any screen.
     */
    public static void applyScale(@NonNull ViewGroup row, float gapDp) {
        // The gap is dp times density, rounded, so 8dp at density 2.75 gives 22px.
        int gap = Math.round(gapDp * row.getResources().getDisplayMetrics().density);
        // Starting at index 1 leaves the first child's start margin as it was.
        for (int i = 1; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // Every child must use margin layout params, or this cast throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            params.setMarginStart(gap);
            // Setting the params again makes the child lay out with the new margin.
            child.setLayoutParams(params);
        }
    }
}
