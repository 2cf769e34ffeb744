// Stand-in for the ahzy framework's build check that allows screenshots (debug builds): this build is not one.
package com.ahzy.common.util

object a {
    fun c(): Boolean = false
}
