// Stand-in for the ahzy framework's TopOn ad event callback.
package com.ahzy.topon

interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, NATIVE }
}
