/*
 * Builds the app's dialogs with bindDialog: a text input, a two-button hint, a chooser of map
 * apps, and a permission explanation. Each fills its binding in the setup block and wires its
 * buttons to the caller's callbacks. The permission helper skips its dialog when isGranted already
 * holds. Otherwise it hands the request to PermissionHelper only after the user confirms, and may
 * open settings after a permanent denial.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.permission.PermissionHelper
import com.dranoren.earlywarningandmonitoring.BR
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.DialogBean
import com.dranoren.earlywarningandmonitoring.databinding.DialogEtLayoutBinding
import com.dranoren.earlywarningandmonitoring.databinding.DialogHintLayoutBinding
import com.dranoren.earlywarningandmonitoring.databinding.DialogListLayoutBinding
import com.dranoren.earlywarningandmonitoring.databinding.DialogPermissonCommentBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import listener.ItemClickListener
import permission.PermissionUtils
import toast.toastSafe

fun showInputDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    inputType: Int? = InputType.TYPE_CLASS_TEXT,
    onClickNotarize: (String) -> Unit,
) =
    bindDialog<DialogEtLayoutBinding> {
        S0(R.layout.dialog_et_layout)
        M0(1f)
        H0(15f)
        E0(Gravity.BOTTOM)
        R0 { binding, dialog ->
            binding.title.text = title
            // A null inputType leaves the input type set by the layout unchanged.
            inputType?.let { binding.content.inputType = it }
            // Closing cancels without calling onClickNotarize, so the caller gets no call when the
            // user closes the dialog.
            binding.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
            binding.dialogNotarize.setOnClickListener {
                // The text is read at click time, so the latest typed value is used.
                val str = binding.content.text.toString()
                // Empty input keeps the dialog open and shows a toast. Whitespace-only text is not
                // empty and is passed through. The callback runs before the dialog is cancelled.
                if (str.isNotEmpty()) {
                    onClickNotarize.invoke(str)
                    dialog?.cancel()
                } else
                    fragmentActivity.toastSafe("请输入内容!")
            }
        }
    }.Q0(fragmentActivity)

/**
 * Only the two buttons call back: onClickCancel from dialogClose and onClickNotarize from
 * dialogNotarize.
 */
fun showHintDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    content: String,
    onClickCancel: () -> Unit,
    onClickNotarize: () -> Unit,
) =
    bindDialog<DialogHintLayoutBinding> {
        S0(R.layout.dialog_hint_layout)
        M0(1f)
        H0(15f)
        E0(Gravity.CENTER)
        R0 { binding, dialog ->
            binding.title.text = title
            binding.content.text = content
            binding.dialogClose.setOnClickListener {
                // Each button's callback runs before the dialog is cancelled.
                onClickCancel.invoke()
                dialog?.cancel()
            }
            binding.dialogNotarize.setOnClickListener {
                onClickNotarize.invoke()
                dialog?.cancel()
            }
        }
    }.Q0(fragmentActivity)

/**
 * Each row binds its DialogBean through the viewModel variable of item_dialog. submitList keeps
 * the order given in list, and that order must match the position rule in the click handler.
 */
fun showListDialog(
    fragmentActivity: FragmentActivity,
    title: String = "",
    list: List<DialogBean>,
    onClickNotarize: (Int) -> Unit,
) =
    bindDialog<DialogListLayoutBinding> {
        S0(R.layout.dialog_list_layout)
        M0(1f)
        H0(15f)
        E0(Gravity.BOTTOM)
        R0 { binding, dialog ->
            binding.title.setText(title)
            // A grid with a single span lays the rows out as a plain vertical list.
            binding.recyclerView.layoutManager =
                GridLayoutManager(
                    fragmentActivity,
                    1,
                    RecyclerView.VERTICAL,
                    false
                )
            //第一步，添加适配器同时添加数据
            binding.recyclerView.adapter =
                object :
                    CommonAdapter<DialogBean>(
                        ListHelper.simpleItemCallback(),
                        BR.viewModel, clickListener = object : ItemClickListener<DialogBean> {
                            override fun onItemClick(
                                itemView: View,
                                view: View,
                                item: DialogBean,
                                position: Int,
                            ) {
                                // The action depends only on the tapped position, never on the
                                // item: row 0 opens Amap, row 1 Baidu Map and every later row
                                // Tencent Map, each with that item's refugeInfo coordinates and
                                // address. The list must be ordered to match.
                                when (position) {
                                    0 -> MapNavigator.openAmap(
                                        requireContext(),
                                        item.refugeInfo.latitude,
                                        item.refugeInfo.longitude,
                                        item.refugeInfo.address
                                    )
                                    1 -> MapNavigator.openBaiduMap(
                                        requireContext(),
                                        item.refugeInfo.latitude,
                                        item.refugeInfo.longitude,
                                        item.refugeInfo.address
                                    )
                                    else -> MapNavigator.openTencentMap(
                                        requireContext(),
                                        item.refugeInfo.latitude,
                                        item.refugeInfo.longitude,
                                        item.refugeInfo.address
                                    )
                                }

                            }
                        }
                    ) {
                    // Every row uses item_dialog, whatever its view type.
                    @LayoutRes
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_dialog
                    }
                }
            (binding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
            // Tapping a row opens a map app but leaves this dialog open; only this button cancels
            // it.
            binding.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
            // 确认按钮不做处理
            binding.dialogNotarize.setOnClickListener {

            }
        }
    }.Q0(fragmentActivity)

/**
 * 请求动态权限的封装：已授权时直接回调成功；否则先弹出说明弹窗，用户确认后再请求权限，失败后按需跳转设置。
 * @param fragment 当前的Fragment
 * @param permissionList 需要请求的权限列表
 * @param desc 权限对应的提示，例如拍照或者读取文件
 * @param failMsg 当动态请求的权限返回给用户拒绝时候的提示语
 * @param dialogDes 说明弹窗中显示的文字
 * @param failMsgCallBack 当动态请求的权限失败后的相关业务回调
 * @param successCallBack 当动态请求的权限成功后，回调的某些业务逻辑操作
 */
fun requestPermissionWithDialog(
    fragment: Fragment,
    permissionList: List<String>,
    desc: String,
    failMsg: String,
    dialogDes: String = "需要访问您的权限，请先去手机设置同意此权限",
    failMsgCallBack: () -> Unit,
    successCallBack: () -> Unit
) {
    // requireActivity throws if the fragment is not attached, so call this only while it is.
    val context = fragment.requireActivity()
    // When every listed permission is already granted, successCallBack runs at once and no dialog
    // is shown.
    if (PermissionUtils.isGranted(context, permissionList)) {
        successCallBack.invoke()
    } else {
        // Reached only when isGranted is false for permissionList.
        val dialog = bindDialog<DialogPermissonCommentBinding> {
            M0(0.68f)
            H0(15f)
            S0(R.layout.dialog_permisson_comment)
            A0(false)
            R0 { binding, dialog ->
                binding.tvDesc.text = dialogDes
                // Cancelling the explanation dialog invokes neither failMsgCallBack nor
                // successCallBack, so the caller gets no signal in that case.
                binding.tvCancel.setOnClickListener { dialog?.dismiss() }
                // Confirming first dismisses the explanation, then passes the request, with desc
                // and failMsg, to PermissionHelper. A success goes straight to successCallBack.
                binding.onClickGotoComment = View.OnClickListener {
                    dialog?.dismiss()
                    // The failure handler calls requireActivity again, so the fragment must still
                    // be attached when the result comes back.
                    PermissionHelper.request(
                        fragment,
                        permissionList = permissionList,
                        desc = desc,
                        failMsg = failMsg,
                        failMsgCallBack = {
                            failMsgCallBack()
                            if (PermissionUtils.isPermanentlyDenied(fragment.requireActivity(), permissionList)) {
                                // Settings open only after a permanent denial, and only after
                                // failMsgCallBack has run. An ordinary denial just reports
                                // failure, so the next call asks again.
                                PermissionUtils.openPermissionSettings(fragment.requireActivity(), permissionList)
                            }
                        },
                        successCallBack = successCallBack
                    )
                }
            }
        }
        dialog.P0(fragment)
    }
}
