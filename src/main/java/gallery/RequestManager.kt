/*
 * Wraps the PictureSelector library in a fluent chain. RequestManager.create binds it to an
 * activity, and open picks the media type from RequestOptions and returns a RequestBuilder. The
 * builder's setters configure the shared selection model, and forResult opens the picker. An
 * optional RequestInterceptor gets the model just before opening, so its settings are applied
 * after the builder's own. Results reach the caller's ResultListener as a new ArrayList.
 */
package gallery

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import gallerycallback.ResultListener
import galleryoptions.RequestOptions
import picker.engine.RequestInterceptor

/** 对 PictureSelector 的封装；activity 为 null 时 forResult 不打开任何页面 */
class RequestManager private constructor(private val selector: PictureSelector) {

    fun open(options: RequestOptions) = RequestBuilder(selector.openGallery(options.mimeType))

    companion object {
        fun create(activity: FragmentActivity?) = RequestManager(PictureSelector.create(activity))
    }
}

class RequestBuilder(private val model: PictureSelectionModel) {
    private var interceptor: RequestInterceptor? = null

    fun setEngine(engine: ImageEngine) = apply { model.imageEngine(engine) }

    fun setInterceptor(interceptor: RequestInterceptor) = apply { this.interceptor = interceptor }

    fun setMaxCount(count: Int) = apply {
        // A count above 1 switches to multiple selection, while 1, 0 or a negative count gives
        // single selection.
        model.maxSelectNum(count).selectionMode(if (count > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
    }

    fun forResult(listener: ResultListener<LocalMedia>) {
        interceptor?.intercept(model)
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) = listener.onResult(ArrayList(result))
            override fun onCancel() = listener.onCancel()
        })
    }
}
