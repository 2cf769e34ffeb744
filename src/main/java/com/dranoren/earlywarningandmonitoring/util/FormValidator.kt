/*
 * Regex.matches needs the whole string to fit, so a phone number with a leading space or a country
 * prefix fails.
 */
package com.dranoren.earlywarningandmonitoring.util

/**
 * 表单校验：姓名为中文或英文字母开头（可含空格、间隔号，最多 20 位），手机号为中国大陆 11 位手机号
 */
object FormValidator {
    fun isValidName(name: String): Boolean = Regex("[\\u4e00-\\u9fa5A-Za-z][\\u4e00-\\u9fa5A-Za-z· ]{0,19}").matches(name)

    fun isValidPhone(phone: String): Boolean = Regex("1[3-9]\\d{9}").matches(phone)
}
