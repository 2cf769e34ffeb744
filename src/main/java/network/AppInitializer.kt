package network

import android.content.Context

/**
 * App initializer.
 */
abstract class AppInitializer {

    /**
     * 完成初始化。
     */
    abstract fun initialize(context: Context)

}
