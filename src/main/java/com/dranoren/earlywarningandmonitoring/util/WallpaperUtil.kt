/*
 * Sets the device wallpaper from a bitmap or a drawable resource, and can shrink the image to half
 * size and center it on a black, screen-sized canvas. setWallpaperFromResource turns the resource
 * into a bitmap and hands it to setWallpaper. setWallpaper uses either the raw bitmap or halve
 * followed by centerOnScreen. It reports the outcome through optional success and error callbacks
 * instead of throwing.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object WallpaperUtil {

    //黑色填充
    fun centerOnScreen(bitmap: Bitmap): Bitmap {
        // Canvas size comes from the display metrics of AppContext, not from the bitmap.
        val metrics = AppContext.context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val finalBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        canvas.drawColor(Color.BLACK)
        // Offsets use integer halving: on a 1080x2400 screen, a 500x1000 bitmap is drawn at (290,
        // 700). A bitmap larger than the screen gets negative offsets, and its edges are clipped.
        val left = (screenWidth - bitmap.width ) / 2
        val top = (screenHeight - bitmap.height) / 2
        canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
        return finalBitmap
    }

    /**
     * 壁纸一半等比缩小
     * @param context 上下文
     * @param bitmap 原始图片
     * @return 缩小后的图片
     */
    fun halve(context: Context, bitmap: Bitmap): Bitmap {
        // Integer division rounds down, so 1001x600 becomes 500x300. A side of 1 pixel becomes 0;
        // createScaledBitmap then throws, and setWallpaper catches that and passes it to onError.
        val width = bitmap.width / 2
        val height = bitmap.height / 2
        return Bitmap.createScaledBitmap(
            bitmap,
            width,
            height,
            true
        )
    }

    /**
     * 动态设置壁纸
     * @param context 上下文
     * @param bitmap 壁纸图片 Bitmap
     * @param isPaddingBlack 是否黑底
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun setWallpaper(
        context: Context,
        bitmap: Bitmap,
        isPaddingBlack: Boolean = false,
        onSuccess: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Any exception, including a failed scale or a refused setBitmap, goes to onError;
        // onSuccess runs only after setBitmap returns.
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            if (isPaddingBlack) {
                wallpaperManager.setBitmap(centerOnScreen(halve(context, bitmap)))
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
            onSuccess?.invoke()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    /**
     * 从资源 ID 设置壁纸
     * @param context 上下文
     * @param resId 资源 ID（如 R.drawable.wallpaper）
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun setWallpaperFromResource(
        context: Context,
        resId: Int,
        isPaddingBlack: Boolean = false,
        onSuccess: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        try {
            val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
            // A null drawable is turned into an exception, so it reaches onError through the catch
            // below.
            if (drawable == null) {
                throw IllegalArgumentException("资源 ID 无效")
            }
            // toBitmap draws at the drawable's intrinsic size; if that fails, the error is also
            // reported through onError.
            val bitmap = drawable.toBitmap()
            // Failures inside setWallpaper are handled there.
            setWallpaper(context, bitmap,isPaddingBlack, onSuccess, onError)
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }
}
