/*
 * Lets the user pick an open city and one of its fences. It starts from the start fence id and
 * city code extras, asks the view model for open cities, and groups them by pinyin initial into
 * title, city and region nodes. When a region is tapped, its data goes back to the caller with
 * RESULT_OK. One adapter serves both the full list and the search results: typing filters cityData
 * and switches which RecyclerView is visible. cityData fills only when the observer fires, so a
 * search before data arrives finds nothing.
 */
package com.lornetix.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityCityBinding
import com.lornetix.ext.initToolbar
import com.lornetix.model.InterCityCityInfo
import com.lornetix.ui.adapter.CityListAdapter
import com.lornetix.ui.adapter.provider.CityNode
import com.lornetix.ui.adapter.provider.RegionNode
import com.lornetix.ui.adapter.provider.TitleNode
import com.lornetix.util.Pinyin4jUtil
import com.lornetix.viewmodel.IntercityViewModel
import java.util.Locale

class CityActivity : AppActivity<ActivityCityBinding, IntercityViewModel>() {
    private val startFenceId by lazy { //起点 fenceId
        intent.getStringExtra("startFenceId") ?: ""
    }
    private val startCityCode by lazy { //起点 cityCode 城市外传当前城市
        intent.getStringExtra("startCityCode") ?: ""
    }

    /**
     * Assigned in initialize(). The text watcher and observer reach the adapter through this
     * field, because the local variable of the same name shadows it.
     */
    var cityListAdapter: CityListAdapter? = null
    private val cityData = mutableListOf<InterCityCityInfo>()

    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(this, "选择城市")

        binding.rvCityList.layoutManager = GridLayoutManager(this, 3)
        binding.rvSearchResult.layoutManager = GridLayoutManager(this, 3)
        // 查询开通城市
        viewModel.intercityQueryCity(startFenceId, startCityCode)
        // Both RecyclerViews share this adapter, and setList replaces what each shows. Visibility
        // alone decides which one the user sees. The span count 3 matches both grid layouts.
        val cityListAdapter = CityListAdapter(arrayListOf(), 3)
        binding.rvSearchResult.adapter = cityListAdapter
        binding.rvCityList.adapter = cityListAdapter
        // The result uses the fence name (empty if null), the fence's cityCode, and its id as a
        // string.
        cityListAdapter.setOnRegionClickListener { data, _ ->
            setCityResult(InterCityCityInfo(data.fenceName ?: "", data.cityCode, data.id.toString()))
        }
        this.cityListAdapter = cityListAdapter
        binding.btnDel.notFastClick {
            binding.etCity.text.clear()
        }
        binding.etCity.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString().also {
                    binding.btnDel.isVisible = it.isNotEmpty()
                    // Blank text shows the full list and non-blank text shows search results. The
                    // delete button appears for any non-empty text, even spaces only.
                    binding.flCityList.isVisible = it.isBlank()
                    binding.rvSearchResult.isVisible = it.isNotBlank()
                    if (it.isNotBlank()) {
                        // The match is a case-sensitive substring test on cityName. The filtered
                        // cities are the same objects that convertPinyin filled, so their pinyin
                        // is already set for grouping.
                        this@CityActivity.cityListAdapter?.setList(convertCities(cityData.filter { hotCity ->
                            hotCity.cityName.contains(
                                it
                            )
                        }.toMutableList()))
                    } else {
                        this@CityActivity.cityListAdapter?.setList(convertCities(cityData))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun observerData() {
        viewModel.intercityQueryCityListInfo.observe(this) {
            parseState(it, {
                it?.let {
                    cityData.addAll(it)
                }
                // addAll runs first, but convertPinyin changes those same objects in place, so the
                // entries in cityData also get their pinyin. convertCities needs that pinyin for
                // later searches.
                cityListAdapter?.setList(convertCities(convertPinyin(it)))
            })
        }
    }

    private fun setCityResult(fenceInfo: InterCityCityInfo) {
        // The caller reads the chosen fence under the key "fenceInfo".
        setResult(RESULT_OK, intentOf("fenceInfo" to fenceInfo))
        finish()
    }

    /**
     * 城市列表展示
     */
    private fun convertCities(cities: List<InterCityCityInfo>?): List<BaseNode> {
        val list = mutableListOf<BaseNode>()
        // groupBy keeps the order in which each key is first seen, so sections follow the input
        // order and are not sorted. For example, beijing, shanghai, baoding gives B:[beijing,
        // baoding] then S:[shanghai]. A null list returns an empty list. Every city needs a
        // non-empty pinyin, or the !! or first() throws.
        cities?.groupBy {
            it.pinyin!!.first().toString()
        }?.forEach { (t, u) ->
            val items = mutableListOf<BaseNode>()
            u.forEach {
                items.add(
                    CityNode(
                        it.fenceList?.map {
                            // Each fence becomes a RegionNode with no children. A city whose
                            // fenceList is null gets a CityNode with null children.
                            RegionNode(
                                null,
                                it
                            )
                        }?.toMutableList(),
                        it
                    )
                )
            }
            list.add(TitleNode(items, t.uppercase(Locale.getDefault())))
        }
        return list
    }

    /**
     * 汉字转换成拼音
     */
    private fun convertPinyin(list: List<InterCityCityInfo>?): List<InterCityCityInfo>? {
        // Changes the given items in place and returns the same list, or null when the input is
        // null.
        list?.forEach {
            it.pinyin = Pinyin4jUtil.HanZiToPinYin(it.cityName)
        }
        return list
    }
}
