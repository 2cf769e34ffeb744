package com.dranoren.earlywarningandmonitoring.module.emergency.id

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.LogUtils
import com.bumptech.glide.Glide
import com.dranoren.earlywarningandmonitoring.databinding.FragmentIdBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import com.dranoren.earlywarningandmonitoring.util.WallpaperUtil
import com.dranoren.earlywarningandmonitoring.util.showHintDialog
import org.koin.android.viewmodel.ext.android.viewModel
import toast.toast

class IdFragment : MYBaseFragment<FragmentIdBinding, IdViewModel>() {

    companion object {
        fun launch(any: Any) {
            LogUtils.create(any).startFragment(IdFragment::class.java)
        }
    }

    private val viewModel by viewModel<IdViewModel>()

    override fun u0(): Boolean = false

    override fun J0(): IdViewModel = viewModel

    override fun w0(view: View, savedInstanceState: Bundle?) {
        super.w0(view, savedInstanceState)
        p0().viewModel = J0()
        p0().page = this
        // Lets the binding observe the view model's LiveData.
        p0().lifecycleOwner = viewLifecycleOwner
        J0().loadRecord()

        // Each edited field recomputes whether saving is allowed.
        J0().contactName.observe(this) { J0().updateSaveEnabled() }
        J0().backupPhone.observe(this) { J0().updateSaveEnabled() }
        J0().contactPhone.observe(this) {
            J0().updateSaveEnabled()
        }
        J0().avatar.observe(this) {
            // An empty path is skipped, so Glide never gets it and the save state is left
            // unchanged.
            if (it.isEmpty()) return@observe
            Glide.with(this).load(it).into(p0().ivProfile)
            J0().updateSaveEnabled()
        }
        AdGate.showNativeAd(requireActivity(), "native_id", p0().adContainer)
    }

    fun captureView(parentView: View, targetView: View): Bitmap {
        val targetLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        // Both sizes must be positive, so this runs only after layout; a zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifts drawing so the target's window position lands at the bitmap origin. For a 200x300
        // target at (40, 300), the canvas moves by (-40, -300) and only that region fits the
        // bitmap.
        canvas.translate(-targetLocation[0].toFloat(), -targetLocation[1].toFloat())
        parentView.draw(canvas)
        return bitmap
    }

    // ==================== 点击事件 ====================

    fun onSelectClick(v: View) {
        J0().saveContact { }
    }

    fun onDeleteClick(v: View) {
        requireActivity().showHintDialog("", "是否确认删除此身份牌?", { }) {
            // Runs only after the dialog is confirmed.
            J0().delete()
        }
    }

    fun onChangeAvatarClick(v: View) {
        J0().pickAvatar(requireActivity()) { path ->
            Glide.with(this).load(path).into(p0().ivProfile)
        }
    }

    fun onSetWallpaperClick(v: View) {
        val parentView = p0().flContent       // 父布局
        val targetView = p0().ivProfileBox      // 要截取的目标子控件
        val bitmap = captureView(parentView, targetView)
        WallpaperUtil.setWallpaper(
            requireActivity(),
            bitmap,
            isLock = true,
            onSuccess = { toast("设置壁纸成功") },
            onError = { toast("设置壁纸失败") }
        )
    }

}
