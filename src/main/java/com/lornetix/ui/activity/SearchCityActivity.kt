/*
 * Lets the user pick a city and sends the choice back to the calling screen. The city list is read
 * from the bundled city.json asset and grouped under letter headers, with a letter index shown
 * when the list is long. Typing in the search box hides the grouped list and shows a flat list
 * filtered by city name. Picking a city in either list returns its name and code as the activity
 * result and closes the screen.
 */
package com.lornetix.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivitySearchCityBinding
import com.lornetix.model.domain.RouteCity
import com.lornetix.ui.adapter.SearchCityAdapter
import com.lornetix.ui.adapter.SearchCityListAdapter
import com.lornetix.ui.adapter.provider.SearchCityNode
import com.lornetix.ui.adapter.provider.TitleNode
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setTopPadding
import java.util.Locale

class SearchCityActivity : AppActivity<ActivitySearchCityBinding, BaseViewModel>() {

    private val cityName: String? by lazy {
        intent?.getStringExtra("cityName")
    }

    private lateinit var citiesAdapter: SearchCityListAdapter

    override fun initialize() {
        binding.cityToolbar.setTopPadding(ImmersionBar.getStatusBarHeight(this))

        binding.btnUp.notFastClick { onBackPressed() }

        binding.tvCurrentCity.text = "定位城市：$cityName"
        // Tapping the current-location row finishes without calling setResult, so the caller
        // receives the default canceled result.
        binding.tvCurrentCity.notFastClick { finish() }

        val cities: ArrayList<RouteCity>? =
            Gson().fromJson(assets.open("city.json").reader(), object : TypeToken<ArrayList<RouteCity>>(){}.type)

        // Only the grouped nodes feed the main list; the search box below filters the raw cities
        // list instead.
        val cmtList = convertCities(cities!!)
        val layoutManager = LinearLayoutManager(this)
        citiesAdapter = SearchCityListAdapter(cmtList.toMutableList()).apply {
            setOnCityClickListener { data, _ -> setResult(data.cityName, data.cityCode) }
        }
        binding.rvList.apply {
            this.layoutManager = layoutManager
            adapter = citiesAdapter
        }

        // The index bar is only shown when the adapter holds more than 20 items; shorter lists
        // hide it.
        if (citiesAdapter.data.size > 20) {
            binding.indexLayout.visibility = View.VISIBLE

            binding.indexLayout.setIndexs(cmtList.filterIsInstance<TitleNode>().map { it.title }.toTypedArray())
            binding.indexLayout.setSelectedIndexTextView(binding.tvToast)
            binding.indexLayout.setOnIndexChangedListener { t ->
                val position = citiesAdapter.data.indexOfFirst { it is TitleNode && it.title == t }
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        } else {
            binding.indexLayout.visibility = View.GONE
        }

        val cuSearchAdapter = SearchCityAdapter()
        binding.rvSearchResult.adapter = cuSearchAdapter
        cuSearchAdapter.setOnItemClickListener { _, _, position -> setResult(cuSearchAdapter.data[position].city, cuSearchAdapter.data[position].cityCode) }
        binding.etExpressSearchCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotBlank()) {
                    binding.flCityList.visibility = View.GONE
                    binding.rvSearchResult.visibility = View.VISIBLE
                    // The match is a case-sensitive substring test on the city field, so cities
                    // with a null name never appear in the results.
                    cuSearchAdapter.setList(cities!!.filter { it.city?.contains(s.toString()) == true })
                } else {
                    binding.flCityList.visibility = View.VISIBLE
                    binding.rvSearchResult.visibility = View.GONE
                }
            }
        })
    }

    private fun convertCities(list: ArrayList<RouteCity>): List<BaseNode> {
        val result = arrayListOf<BaseNode>()
        // Cities are grouped by the first character of their pinyin, so "beijing" and "baoding"
        // both land under key "b". A city whose pinyin is null or empty throws here. groupBy keeps
        // keys in order of first appearance, so the sections follow the order of the JSON file.
        val collect2 = list.groupBy { it.pinYin!!.first().toString() }
        collect2.forEach {
            val children = arrayListOf<BaseNode>()
            it.value.forEach { c ->
                children.add(SearchCityNode(null, c))
            }
            // Each group becomes one header holding its cities, titled with the upper-cased key,
            // for example "B".
            result.add(TitleNode(children.toMutableList(), it.key.uppercase(Locale.getDefault())))
        }
        return result
    }

    /**
     * 列表中的城市点击
     */
    private fun setResult(city: String?, cityCode: String?) {
        // The caller reads the choice from the "cityName" and "cityCode" extras.
        setResult(Activity.RESULT_OK, intentFor<String>("cityName" to city, "cityCode" to cityCode))
        finish()
    }
}
