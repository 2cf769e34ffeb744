/*
 * Launches a driving route to a given latitude, longitude and address label in one of three map
 * apps. Each open method first checks the app's package with isAppInstalled, then builds an
 * app-specific URI with the address percent-encoded, parses it into an Intent and starts it. If
 * the app is missing, a toast is shown instead. No state is kept between calls.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import toast.ToastUtils
import java.io.File
import java.net.URISyntaxException

object MapNavigator {
    /**
     * 判断某个App是否安装
     */
    fun isAppInstalled(context: Context, pkgName: String?): Boolean {
        // 判断是否录入包名
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        try {
            val packageManager = context.packageManager
            // getPackageInfo throws when the package is absent, so reaching the next line means it
            // is installed; any exception falls through to false.
            packageManager.getPackageInfo(pkgName!!, 0)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 跳转百度地图
     */
    fun openBaiduMap(context: Context, latitude: Double, longitude: Double, address: String) {
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {
            try {
                // Intent.getIntent reads the part after #Intent as intent fields, so scheme=bdapp
                // and package pin the launch to the Baidu app; Uri.encode stops characters such as
                // | or & in the address from splitting the query.
                val intent = Intent.getIntent(
                    "intent://map/direction?" +
                            "destination=latlng:" + latitude + "," + longitude + "|name:" + Uri.encode(address)+
                            "&mode=driving&region=" +
                            "&src=#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end" )
                context.startActivity(intent)
            } catch (e: URISyntaxException) {
            }

        } else {
            ToastUtils.showToast("您尚未安装百度地图")
        }
    }

    /**
     * 跳转高德地图
     */
    fun openAmap(context: Context, latitude: Double, longitude: Double, address: String) {

        if (isAppInstalled(context, "com.autonavi.minimap")) {
            try {
                val intent = Intent.getIntent(
                    "androidamap://navi?sourceApplication="
                            + ""
                            + "&poiname="+Uri.encode(address)
                            + "&lat=" + latitude
                            + "&lon=" + longitude
                            + "&dev=0")
                context.startActivity(intent)

            } catch (e: URISyntaxException) {
            }

        } else {
            ToastUtils.showToast("您尚未安装高德地图")
        }
    }

    /**
     * 跳转腾讯地图
     */
    fun openTencentMap(context: Context, latitude: Double, longitude: Double, address: String) {
        if (isAppInstalled(context, "com.tencent.map")) {
            try {
                val intent = Intent.getIntent(
                    "qqmap://map/routeplan?type=drive&referer=研学指南针"
                            + "&tocoord="+latitude+","+longitude
                            + "&to=" + Uri.encode(address))
                context.startActivity(intent)

            } catch (e: URISyntaxException) {
            }

        } else {
            ToastUtils.showToast("您尚未安装腾讯地图")
        }
    }

    fun hasAppDataDir(context: Context?,packageName: String?): Boolean{
        // Below Android N (API 24) the package's internal data path is checked; otherwise its
        // directory under external storage is checked.
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            File("/data/data/$packageName").exists()
        }else{
            File("storage/emulated/0/Android/data/${packageName}").exists()
        }
    }
}
