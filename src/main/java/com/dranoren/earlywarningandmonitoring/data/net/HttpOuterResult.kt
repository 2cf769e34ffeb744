package com.dranoren.earlywarningandmonitoring.data.net

/**
 * The server's JSON envelope: {"code": 200, "msg": "ok", "data": ...}.
 */
data class HttpOuterResult<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
