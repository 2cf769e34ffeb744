/*
 * Copies a PickRequest's crop, compress and camera flags onto the selection model before the
 * picker opens.
 */
package picker.engine

import com.luck.picture.lib.PictureSelectionModel
import picker.request.PickRequest

/** 打开选图页前把请求的裁剪、压缩、拍照选项应用到选图器 */
class RequestInterceptor(private val request: PickRequest) {
    fun intercept(model: PictureSelectionModel) {
        // 拍照走系统相机（不用库里依赖 CameraX 的自定义相机）
        model.isEnableCrop(request.crop).isCompress(request.compress).isCamera(request.showCamera)
    }
}
