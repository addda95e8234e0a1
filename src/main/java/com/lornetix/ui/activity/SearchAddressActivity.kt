/*
 * Lets the user pick an address from a list of points of interest and hands the chosen one back to
 * the caller as an activity result. `initialize` reads the city and an optional location from the
 * intent and asks `MapViewModel` for POIs. It then observes `cityPoiData` and turns each result
 * into `PoiInfo` rows through `mergeList`. Typing re-queries by keyword, and clearing the text
 * goes back to the category browse. Tapping the city label opens `SearchCityActivity`; its result
 * replaces the city and triggers a fresh query.
 */
package com.lornetix.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.teltedor.common.R
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivitySearchAddressBinding
import com.lornetix.ext.setSpacing
import com.lornetix.model.domain.PoiInfo
import com.lornetix.ui.adapter.SearchAddressAdapter
import com.lornetix.viewmodel.MapViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTopPadding
import org.jetbrains.anko.startActivityForResult

class SearchAddressActivity : AppActivity<ActivitySearchAddressBinding, MapViewModel>() {

    /**
     * Built on first access, which is the `rvAddress.adapter` assignment in `initialize`. That
     * first access also attaches a three-column grid, spacing and the click handler to
     * `binding.rvAddress`.
     */
    private val addressAdapter: SearchAddressAdapter by lazy {
        SearchAddressAdapter().apply {
            // View type 1 spans all three columns; any other type takes 3 / 3 = 1 column, so three
            // such rows share one grid line.
            setGridSpanSizeLookup { _, viewType, _ ->
                return@setGridSpanSizeLookup if (viewType == 1) 3 else 3 / 3
            }
            binding.rvAddress.layoutManager = GridLayoutManager(this@SearchAddressActivity, 3)
            binding.rvAddress.adapter = this
            binding.rvAddress.setSpacing(
                this@SearchAddressActivity.dip(16),
                this@SearchAddressActivity.dip(8)
            )
            setOnItemClickListener { _, _, position ->
                setResult(RESULT_OK, intentOf("poiInfo" to data[position]))
                finish()
            }
        }
    }

    private var cityCode: String? = null
    private var cityName: String? = null
    private var point: LatLonPoint? = null

    override fun initialize() {
        // A missing extra falls back to "0", so `cityCode` is non-null after this line.
        cityCode = intent.getStringExtra("cityCode") ?: "0"
        cityName = intent.getStringExtra("cityName") ?: ""
        point = intent.getParcelableExtra("point")
        binding.expressToolbar.setTopPadding(ImmersionBar.getStatusBarHeight(this))
        binding.tvCity.text = cityName
        // The divider and city label are both hidden when the city name is null or empty.
        binding.viewLine.visibility = if (cityName.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.tvCity.visibility = if (cityName.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.tvCity.notFastClick {
            // The result comes back in `onActivityResult`, which checks only the result code, not
            // 401.
            startActivityForResult<SearchCityActivity>(401, "cityName" to cityName)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        SoftKeyBoardUtils.openKeyBoard(this, binding.etExpressSearchAddress)
        binding.rvAddress.adapter = addressAdapter
        // The text is cleared before the watcher is attached below, so this does not fire a query.
        binding.etExpressSearchAddress.setText("")
        if (cityCode != null) {
            // The first load uses an empty keyword and a fixed category string, passing the start
            // location only when the caller supplied one.
            if (point != null) {
                viewModel.queryCityPoiInfo(
                    cityCode!!,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    point
                )
            } else {
                viewModel.queryCityPoiInfo(
                    cityCode!!,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    null
                )
            }
        }
        // Each emission replaces the whole list, so the most recent query result is what the user
        // sees.
        viewModel.cityPoiData.observe(this, {
            addressAdapter.setList(mergeList(it.pois))
        })
        binding.btnExpressDel.notFastClick {
            binding.etExpressSearchAddress.text.clear()
        }
        binding.btnUp.notFastClick {
            SoftKeyBoardUtils.hideSoftKeyboard(this)
            onBackPressed()
        }
        // Every edit sends a new query. Non-blank text searches by keyword with no category
        // filter; blank text repeats the category query without a location.
        binding.etExpressSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString()
                binding.btnExpressDel.visibility =
                    if (search.isNotBlank()) View.VISIBLE else View.GONE
                if (search.isNotBlank()) {
                    viewModel.queryCityPoiInfo(
                        cityCode!!,
                        search,
                        "",
                        true,
                        null
                    )
                } else {
                    viewModel.queryCityPoiInfo(
                        cityCode!!,
                        "",
                        "120000|010000|050000|060000|070000|090000|170000",
                        true,
                        null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    // Flattens the POIs, adding each sub-POI whose name ends with "门" as its own entry
    private fun mergeList(pois: ArrayList<PoiItem>): List<PoiInfo> {
        // Output keeps the POI order, and each parent is followed directly by its matching
        // sub-entries.
        val data = arrayListOf<PoiInfo>()
        pois.forEach {
            data.add(
                PoiInfo(
                    it.provinceName,
                    it.cityName,
                    "",
                    it.title,
                    it.snippet,
                    it.latLonPoint,
                    it.cityCode,
                    it.adCode
                )
            )
            // A sub-entry keeps its parent's province, city, city code and area code but uses its
            // own title and coordinates, with `subName` as the snippet. For example, a parent with
            // two sub-POIs, one of them matching, yields two rows.
            it.subPois.forEach { sub ->
                if (sub.subName.endsWith("门")) {
                    data.add(
                        PoiInfo(
                            it.provinceName,
                            it.cityName,
                            "",
                            sub.title,
                            sub.subName,
                            sub.latLonPoint,
                            it.cityCode,
                            it.adCode,
                            type = 2
                        )
                    )
                }
            }
        }
        return data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only `RESULT_OK` updates the city; a cancelled pick leaves the current city and list
        // unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Both values come from the returned intent. The label text is updated, but its
                // visibility is not recomputed here.
                cityCode = data?.getStringExtra("cityCode")
                cityName = data?.getStringExtra("cityName")
                binding.tvCity.text = cityName
                // Re-runs the category query for the new city with no location, replacing whatever
                // list was shown.
                viewModel.queryCityPoiInfo(
                    cityCode!!,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    null
                )
            }
        }
    }
}
