/*
 * Holds the media type passed to the picker's gallery, and a default value for it.
 */
package galleryoptions

import com.luck.picture.lib.config.PictureMimeType

class RequestOptions(val mimeType: Int)

object RequestOptionsFactory {
    // 默认只选图片
    fun defaultOptions() = RequestOptions(PictureMimeType.ofImage())
}
