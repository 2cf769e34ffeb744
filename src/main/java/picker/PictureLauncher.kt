/*
 * Opens a media picker from an activity and returns the chosen files as path strings. openPicker
 * builds the request with default options and a picker engine. It adds an interceptor only when
 * the request asks for one and caps selection at maxCount. It then registers a ResultCallback that
 * maps each LocalMedia to a path or forwards cancellation.
 */
package picker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import gallery.RequestManager
import gallerycallback.ResultListener
import galleryoptions.RequestOptionsFactory
import picker.engine.PickerConfig
import picker.engine.RequestInterceptor
import picker.request.PickRequest

class PictureLauncher {

    fun openPicker(
        context: FragmentActivity?,
        request: PickRequest = PickRequest(),
        cancel: (() -> Unit)? = null,
        actionSelect: (List<String>) -> Unit
    ) {
        val requestManager = RequestManager.create(context)
        val requestOptions = RequestOptionsFactory.defaultOptions()
        val builder = requestManager.open(requestOptions)
        builder.setEngine(PickerConfig.createEngine())
        if (request.useInterceptor) {
            builder.setInterceptor(RequestInterceptor(request))
        }
        // A null cancel means cancellation is ignored.
        val callback = ResultCallback(actionSelect = actionSelect, cancel)
        builder
            .setMaxCount(request.maxCount)
            .forResult(callback)
    }


    private class ResultCallback(
        private val actionSelect: (List<String>) -> Unit,
        private val cancel: (() -> Unit)?
    ) : ResultListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Compressed items yield compressPath. Other items yield realPath, falling back to
            // path when realPath is null; the elvis applies only to the else branch.
            actionSelect(result.map { if (it.isCompressed) it.compressPath else it.realPath ?: it.path })
        }

        override fun onCancel() {
            cancel?.invoke()
        }
    }
}
