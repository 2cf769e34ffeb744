// Stand-in for the com.rainy utils library: holds the Application that init was given.
package com.rainy.utils

import android.app.Application

object Utils {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app
}
