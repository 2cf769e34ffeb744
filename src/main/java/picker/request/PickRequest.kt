package picker.request

/** 选图请求：useInterceptor 为 true 时才应用裁剪、压缩、拍照选项 */
class PickRequest(
    val useInterceptor: Boolean = false,
    val maxCount: Int = 1,
    val crop: Boolean = false,
    val compress: Boolean = false,
    val showCamera: Boolean = false
)
