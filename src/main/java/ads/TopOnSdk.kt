package ads

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATSDK

/**
 * TopOn SDK 初始化工具类
 */
object TopOnSdk {

    /**
     * The channel values are kept here so that applyChannel can set them again after each
     * custom-map call.
     */
    private var channel: String? = null
    private var subChannel: String? = null
    private var globalCallback: TopOnGlobalCallBack? = null

    /**
     * 初始化 TopOn SDK
     *
     * @param application Application 实例
     * @param appId TopOn 应用 ID
     * @param appKey TopOn 应用密钥
     * @param debug 是否启用调试模式（输出详细日志、集成检查、获取设备信息）
     * @param channel 渠道标识
     * @param subChannel 子渠道标识
     */
    fun init(application: Application, appId: String, appKey: String, debug: Boolean = false, channel: String? = null, subChannel: String? = null) {
        // The channel is applied only after ATSDK.init. Debug setup runs last, so it sees the SDK
        // already configured.
        ATSDK.init(application, appId, appKey)
        this.channel = channel
        this.subChannel = subChannel
        applyChannel()

        if (debug) {
            // 开启 TopOn NetworkLog，输出详细日志
            ATSDK.setNetworkLogDebug(true)
            // 进行集成检查
            ATSDK.integrationChecking(application)
            // 获取设备信息
            ATSDK.testModeDeviceInfo(application) { deviceInfo ->
                logDeviceInfo(deviceInfo)
            }
        }
    }

    /**
     * 使用 CustomMap 设置自定义参数，并重新应用渠道信息
     *
     * @param customMap 自定义参数
     */
    fun initWithCustomMap(customMap: Map<String, Any>) {
        ATSDK.initCustomMap(customMap)
        applyChannel()
    }

    /**
     * 在多进程环境下设置 WebView 数据目录隔离
     *
     * 非主进程使用以进程名为后缀的独立 WebView 数据目录，主进程不受影响。
     *
     * @param application Application 实例
     */
    fun applyWebViewDataSuffix(application: Application) {
        // Application.getProcessName and setDataDirectorySuffix exist only from API 28. Below
        // that, nothing is changed. Android does not let two processes share one WebView data
        // directory, and the suffix must be set before this process creates its first WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (application.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 为指定 Placement 设置自定义参数，并重新应用渠道信息
     *
     * @param placementId 广告位 ID
     * @param customMap 自定义参数
     */
    fun initPlacementWithCustomMap(placementId: String, customMap: Map<String, Any>) {
        ATSDK.initPlacementCustomMap(placementId, customMap)
        applyChannel()
    }

    /**
     * Null values are skipped, so passing null never clears a channel that was set earlier.
     */
    fun applyChannel() {
        channel?.let { ATSDK.setChannel(it) }
        subChannel?.let { ATSDK.setSubChannel(it) }
    }

    /**
     * 设置全局广告事件回调
     *
     * @param callback 全局广告事件回调
     */
    fun setGlobalCallback(callback: TopOnGlobalCallBack) {
        // This replaces any earlier callback. getGlobalCallback returns null until this has been
        // called.
        globalCallback = callback
    }

    /**
     * 输出设备信息日志
     *
     * @param deviceInfo 设备信息
     */
    private fun logDeviceInfo(deviceInfo: String) {
        val msg = "deviceInfo: $deviceInfo"
    }

    /**
     * 获取全局事件回调
     */
    fun getGlobalCallback(): TopOnGlobalCallBack? = globalCallback
}
