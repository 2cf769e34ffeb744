/*
 * Shows and edits a single ID-card record whose fields live in IdViewModel and reach the layout
 * through data binding, with this fragment bound as the click target. initView loads the record,
 * then observes each field so the save state is recomputed whenever one changes. Avatar changes
 * are also pushed into the profile image with Glide. Save, delete and avatar picking are handed to
 * the view model, while the wallpaper action snapshots the profile box into a bitmap and passes it
 * to WallpaperUtil.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.id

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.dranoren.earlywarningandmonitoring.databinding.FragmentIdBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import com.dranoren.earlywarningandmonitoring.util.WallpaperUtil
import com.dranoren.earlywarningandmonitoring.util.showHintDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.toast

class IdFragment : MYBaseFragment<FragmentIdBinding, IdViewModel>() {

    companion object {
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(IdFragment::class.java)
        }
    }

    override val viewModel by viewModel<IdViewModel>()

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        viewModel.loadRecord()

        // Each observer calls updateSaveEnabled again, so the save state follows whichever field
        // changed last.
        viewModel.contactName.observe(viewLifecycleOwner) { viewModel.updateSaveEnabled() }
        viewModel.backupPhone.observe(viewLifecycleOwner) { viewModel.updateSaveEnabled() }
        viewModel.phone.observe(viewLifecycleOwner) {
            viewModel.updateSaveEnabled()
        }
        viewModel.avatar.observe(viewLifecycleOwner) {
            // A null or empty path returns early, so Glide is never given an empty source and the
            // save state is not recomputed for it.
            if (it.isNullOrEmpty()) return@observe
            Glide.with(this).load(it).into(getBinding().ivProfile)
            viewModel.updateSaveEnabled()
        }
        AdGate.showNativeAd(requireActivity(), "native_id", getBinding().adContainer)
    }

    fun captureView(parentView: View, targetView: View): Bitmap {
        val targetLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        val parentLocation = IntArray(2)
        parentView.getLocationInWindow(parentLocation)
        // The bitmap takes the target's current size, so a target that has not been laid out yet
        // (width or height zero) makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifts drawing so the target's position inside the parent lands at the bitmap origin. For
        // a 200x300 target at (40, 300) in a parent at (0, 100), the canvas moves by (-40, -200) and
        // only that region fits the bitmap.
        canvas.translate((parentLocation[0] - targetLocation[0]).toFloat(), (parentLocation[1] - targetLocation[1]).toFloat())
        // The whole parent is drawn, and the bitmap's bounds clip away everything outside the
        // shifted target region.
        parentView.draw(canvas)
        return bitmap
    }

    // ==================== 点击事件 ====================

    fun onSaveClick(v: View) {
        viewModel.saveContact { }
    }

    fun onDeleteClick(v: View) {
        // Only the trailing callback deletes the record, while the other passed callback does
        // nothing.
        showHintDialog(requireActivity(), "", "是否确认删除此身份牌?", { }) {
            viewModel.delete()
        }
    }

    fun onChangeAvatarClick(v: View) {
        // The picked path is loaded straight into the image here, separately from the avatar
        // observer.
        viewModel.pickAvatar(requireActivity()) { path ->
            Glide.with(this).load(path).into(getBinding().ivProfile)
        }
    }

    fun onSetWallpaperClick(v: View) {
        val parentView = getBinding().flContent       // 父布局
        val targetView = getBinding().ivProfileBox      // 要截取的目标子控件
        val bitmap = captureView(parentView, targetView)
        WallpaperUtil.setWallpaper(
            requireActivity(),
            bitmap,
            onSuccess = { toast("设置壁纸成功") },
            onError = { toast("设置壁纸失败") }
        )
    }

}
