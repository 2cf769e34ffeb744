/*
 * Gives the picker library an image engine that loads every picture through Glide; createEngine
 * always returns the same shared object.
 */
package picker.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

object PickerConfig {
    fun createEngine(): ImageEngine = GlideEngine
}

/** 用 Glide 加载选图页的图片 */
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    // 只有外部预览页用长图控件，这里不用它
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180 by 180 pixels and center-cropped, so large photos are
        // not loaded at full size.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are decoded at 200 by 200 pixels and cropped the same way.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
