package com.dranoren.earlywarningandmonitoring.util

/**
 * 表单校验：姓名为 1-20 位中文或英文字母（可含空格、间隔号），手机号为中国大陆 11 位手机号
 */
object FormValidator {
    private val NAME = Regex("^[\\u4e00-\\u9fa5A-Za-z·• ]{1,20}$")
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    fun isValidName(name: String): Boolean = name.isNotBlank() && NAME.matches(name.trim())

    fun isValidPhone(phone: String): Boolean = PHONE.matches(phone.trim())
}
