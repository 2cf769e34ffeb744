// Stand-in for the ahzy framework's app-store types.
package com.ahzy.common.data.bean

enum class StoreType { ERMA }
