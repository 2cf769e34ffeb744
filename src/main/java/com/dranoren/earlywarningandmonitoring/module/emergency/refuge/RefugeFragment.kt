/*
 * Shows refuges near the user's location in a list, each with its distance from the user. An empty
 * adapter is installed first. The fragment then observes the app-wide location LiveData, and each
 * new location runs `viewModel.searchRefuges`, whose callback submits the results and swaps the
 * no-permission view for the list. If location permission is missing, the fragment requests it.
 * Once permission is granted, it asks for a fix and writes that fix into the shared LiveData,
 * which starts the search through the observer. Item binding reads `viewModel.refuges` by
 * position, so the adapter must hold that same list.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.refuge

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.permission.PermissionHelper
import com.dranoren.earlywarningandmonitoring.BR
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.DialogBean
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.databinding.FragmentRefugeBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import com.dranoren.earlywarningandmonitoring.util.checkPermissions
import com.dranoren.earlywarningandmonitoring.util.showListDialog
import logging.LogHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LocationHelper
import unnamed.UserLocation

class RefugeFragment : MYBaseFragment<FragmentRefugeBinding, RefugeViewModel>() {

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override val viewModel: RefugeViewModel by viewModel()

    val requestCode = 10000

    /**
     * Application-wide ViewModel whose `userLocationLiveData` drives the search here and is also
     * read when binding each row's distance.
     */
    private val appViewModel by lazy { MyApplication.instance.viewModel }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // This must run before `observeLocation`, because the observer casts
        // `recyclerView.adapter` to `CommonAdapter` and would fail if no adapter were set yet.
        showRefuges(listOf<RefugeInfo>())
        observeLocation()

        // When permission is already granted, nothing is requested here, so the list only fills if
        // the shared LiveData already holds or later receives a location.
        activity?.checkPermissions(listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), {
            LogHolder.d("已有权限不用再获取")
        }, {
            LogHolder.d("还没有获取定位权限")
            getBinding().noLocationPermission.visibility = View.VISIBLE
            getBinding().recyclerView.visibility = View.GONE
            // The list is hidden until the user grants permission in `requestLocationPermission`.
            requestLocationPermission()
        })

        AdGate.showNativeAd(requireActivity(), "native_refuge", getBinding().adContainer)
    }

    private fun observeLocation() {
        // Bound to `viewLifecycleOwner`, so each location emission, including a value already
        // present when the view becomes active, starts a new search.
        appViewModel.userLocationLiveData.observe(viewLifecycleOwner) { userLocation: UserLocation ->
            LogHolder.d("定位数据变化")
            viewModel.searchRefuges(
                "避难所",
                userLocation,
                cb = {
                    getBinding().noLocationPermission.visibility = View.GONE
                    getBinding().recyclerView.visibility = View.VISIBLE
                    (getBinding().recyclerView.adapter as CommonAdapter<RefugeInfo>).submitList(
                        it,
                    )
                },
            )
        }
    }


    private fun requestLocationPermission() {
        PermissionHelper.request(this,
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            "定位权限使用说明:需要开启定位权限，才能使用定位功能 ",
            "未获得权限,无法继续",
            {
                LogHolder.d("没有获得到权限")
                getBinding().noLocationPermission.visibility = View.VISIBLE
                getBinding().recyclerView.visibility = View.GONE
            },
            { false },
            {
                // On grant, the list is shown and a fix is requested; its result reaches the
                // screen only through the LiveData observer.
                LogHolder.d("获得到权限")
                getBinding().noLocationPermission.visibility = View.GONE
                getBinding().recyclerView.visibility = View.VISIBLE
                requestLocation()
            }
        )

    }

    private fun requestLocation() {
        LocationHelper.requestLocation {
            // Only successful fixes are published. A failure is just logged, so the list keeps
            // whatever it already shows.
            if (it.isSucceed) {
                LogHolder.d("获取定位成功")
                appViewModel.userLocationLiveData.value = it
            } else {
                LogHolder.d("获取定位失败")
            }
        }
    }

    private fun showRefuges(list: List<RefugeInfo>) {
        // Every call replaces both the layout manager and the adapter.
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.adapter = object :
                    CommonAdapter<RefugeInfo>(ListHelper.simpleItemCallback(), BR.viewModel, BR.onItemClickListener, clickListener = { itemView, view, item, index ->
                        val activity = requireActivity()
                        showListDialog(
                            activity,
                            list = arrayListOf(
                                DialogBean("高德地图", item),
                                DialogBean("百度地图", item),
                                DialogBean("腾讯地图", item),
                            ),
                        ) {
                        }

                    }) {
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_refuge
                    }

                    override fun onBindViewHolder(
                        holder: BaseViewHolder<ViewDataBinding>,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        // The `!!` requires `item_refuge` to contain `tvDistance`.
                        val tvDistance = holder.itemView.findViewById<TextView>(R.id.tvDistance)!!
                        val locationLiveData = MyApplication.instance.viewModel.userLocationLiveData
                        // The row indexes `viewModel.refuges` rather than the adapter's item,
                        // which works because the search callback submits that same list.
                        val refuge = viewModel.refuges[position]
                        val latitude = refuge.latitude
                        val longitude = refuge.longitude
                        // Distance is only set when a location is known. Otherwise the view keeps
                        // its earlier text, which may come from a recycled row.
                        if (locationLiveData.value != null) {
                            val distance = LocationHelper.formatDistance(
                                    latitude,longitude,locationLiveData.value!!.latitude, locationLiveData.value!!.longitude)
                            tvDistance.text = distance
                        }


                    }
                }.apply {
                    submitList(list)
                }
            }

    companion object {
        /**
         * Starts this fragment through `IntentStarter` from whatever caller object is passed in.
         */
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(RefugeFragment::class.java)
        }
    }

}
