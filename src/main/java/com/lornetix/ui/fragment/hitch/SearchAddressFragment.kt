/*
 * Lets the user pick an address from point-of-interest search results for one city and hands the
 * choice back to the trip flow. initialize takes the city from earlier state or the startPoi
 * argument, asks MapViewModel for a fixed category list (near the point argument when given), and
 * shows results from cityPoiData through mergeList in the adapter. Typing re-queries by keyword,
 * and clearing the text returns to the category list. Tapping the city opens SearchCityActivity
 * with request code 401, and onActivityResult swaps the city and queries again.
 */
package com.lornetix.ui.fragment.hitch

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.ActivitySearchAddressBinding
import com.lornetix.ext.navi
import com.lornetix.ext.sendEvent
import com.lornetix.ext.setSpacing
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.activity.SearchCityActivity
import com.lornetix.ui.adapter.SearchAddressAdapter
import com.lornetix.viewmodel.MapViewModel
import com.minevio.widget.util.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.setTopPadding

class SearchAddressFragment : AppFragment<ActivitySearchAddressBinding, MapViewModel>() {
    private val addressAdapter: SearchAddressAdapter by lazy {
        SearchAddressAdapter().apply {
            // The grid has 3 spans, so viewType 1 gets 3 / 1 = 3 spans and fills a whole row,
            // while any other type gets 3 / 3 = 1 span and sits three to a row.
            setGridSpanSizeLookup { _, viewType, _ ->
                3 / if (viewType == 1) 1 else 3
            }
        }.apply {
            // The RecyclerView is set up inside the lazy block, so the first read of
            // addressAdapter in initialize also sets its layout manager, spacing and click
            // handling; binding must already exist by then.
            binding.rvAddress.layoutManager = GridLayoutManager(activity, 3)
            binding.rvAddress.adapter = this
            binding.rvAddress.setSpacing(dip(16), dip(8))
            // The join argument picks the route: "back" posts the tapped item as the "endPoi"
            // event and pops, "create" opens the create-trip screen with startPoi and the item as
            // endPoi, and any other value, null included, posts it as "startPoi" and pops.
            setOnItemClickListener { _, _, position ->
                when (join) {
                    "back" -> {
                        sendEvent("endPoi", data[position])
                        navigateUp()
                    }
                    "create" -> navi(R.id.hitchCreateTripFragment, bundleOf("startPoi" to startPoi, "endPoi" to data[position]))
                    else -> {
                        sendEvent("startPoi", data[position])
                        navigateUp()
                    }
                }
                SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            }
        }
    }
    private val startPoi: PoiInfo? by lazy {
        arguments?.getParcelable("startPoi")
    }
    private val join: String? by lazy {
        arguments?.getString("join")
    }
    private val point: PoiInfo? by lazy {
        arguments?.getParcelable("point")
    }
    /**
     * These are filled by onActivityResult after a city is picked; initialize keeps them when
     * non-empty and otherwise falls back to startPoi's city.
     */
    private var cityName: String? = null
    private var cityCode: String? = null

    override fun initialize() {
        // For example, with cityCode still null and a startPoi carrying a city code, that code is
        // used; if startPoi is null too, both stay null and no query runs.
        cityName = if (cityName.isNotNullAndEmpty()) cityName else startPoi?.city
        cityCode = if (cityCode.isNotNullAndEmpty()) cityCode else startPoi?.cityCode
        binding.expressToolbar.setTopPadding(ImmersionBar.getStatusBarHeight(mActivity))
        //当前城市
        binding.tvCity.text = cityName

        binding.tvCity.notFastClick {
            startActivityForResult(
                AnkoInternals.createIntent(requireActivity(), SearchCityActivity::class.java, arrayOf("cityName" to cityName)),
                401
            )
            requireActivity().overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }
        SoftKeyBoardUtils.openKeyBoard(mActivity, binding.etExpressSearchAddress)
        binding.rvAddress.adapter = addressAdapter
        binding.etExpressSearchAddress.setText("")
        // The initial query runs only with a known city code, and passes point's coordinates when
        // point exists so results centre on it.
        cityCode?.also {
            if (point != null) {
                viewModel.queryCityPoiInfo(
                    it,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    point?.latLonPoint
                )
            } else {
                viewModel.queryCityPoiInfo(
                    it,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    null
                )
            }
        }

        // Every new result from the view model replaces the whole adapter list.
        viewModel.cityPoiData.observe(this) {
            addressAdapter.setList(it.pois.mergeList())
        }

        binding.btnExpressDel.notFastClick {
            binding.etExpressSearchAddress.text.clear()
        }

        binding.btnUp.notFastClick {
            SoftKeyBoardUtils.hideSoftKeyboard(mActivity)
            navigateUp()
        }
        //输入框
        binding.etExpressSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()
                // The delete button is visible only while the input holds non-whitespace text.
                binding.btnExpressDel.visibility = if (inputText.isNotBlank()) View.VISIBLE else View.GONE
                // With no city from arguments or SearchCityActivity the input is not searched.
                val code = cityCode ?: return
                // Non-blank text searches by keyword with no category filter; blank text goes back
                // to the default category query, this time without point's coordinates.
                if (inputText.isNotBlank()) {
                    viewModel.queryCityPoiInfo(code, inputText, "", true, null)
                } else {
                    viewModel.queryCityPoiInfo(code, "", "120000|010000|050000|060000|070000|090000|170000", true, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    //将POI转换为PoiInfo，并把名称以“门”结尾的子POI一并加入列表
    private fun ArrayList<PoiItem>.mergeList(): List<PoiInfo> {
        // Each parent entry is added before its matching sub-entries, so those sub-entries show
        // right after it; sub-entries use the parent's province, city and codes, and type 2.
        val list = mutableListOf<PoiInfo>()
        for (item in this) {
            list.add(
                PoiInfo(
                    item.provinceName,
                    item.cityName,
                    "",
                    item.title,
                    item.snippet,
                    item.latLonPoint,
                    item.cityCode,
                    item.adCode
                )
            )
            for (subItem in item.subPois) {
                if (subItem.subName.endsWith("门")) {
                    list.add(
                        PoiInfo(
                            item.provinceName,
                            item.cityName,
                            "",
                            subItem.title,
                            subItem.subName,
                            subItem.latLonPoint,
                            item.cityCode,
                            item.adCode,
                            type = 2
                        )
                    )
                }
            }
        }
        return list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled city picker leaves the current city and results as they were.
        if (resultCode != Activity.RESULT_OK) return

        cityCode = data?.getStringExtra("cityCode")
        cityName = data?.getStringExtra("cityName")
        binding.tvCity.text = cityName
        // After a new city is chosen the list reloads with the default categories and no centre
        // point, even when a point argument was given.
        viewModel.queryCityPoiInfo(cityCode!!, "", "120000|010000|050000|060000|070000|090000|170000", true, null)
    }
}
