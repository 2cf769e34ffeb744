package com.dranoren.earlywarningandmonitoring.data.net

/**
 * The server's JSON envelope: {"code": 200, "msg": "ok", "data": ...}; the app reads data.
 */
data class HttpOuterResult<T>(
    val data: T? = null,
)
