/*
 * Draws a city search list of title and city nodes through two providers. getItemType sends each
 * node to its provider, and the listener setters hand click handlers straight to those providers.
 * Both providers are registered as full-span, with a default span size of 1 for the grid.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lornetix.ui.adapter.provider.SearchCityNode
import com.lornetix.ui.adapter.provider.SearchCityProvider
import com.lornetix.ui.adapter.provider.TitleNode
import com.lornetix.ui.adapter.provider.TitleProvider

class SearchCityListAdapter(list: MutableList<BaseNode>) : BaseNodeAdapter(list) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CITY = 1
        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }

    private val titleProvider = TitleProvider()
    private val cityProvider = SearchCityProvider()

    init {
        // Every position asks for one grid span; this applies alongside the full-span registration
        // below.
        this.setGridSpanSizeLookup { _, _, _ -> 1 }
        addFullSpanNodeProvider(titleProvider)
        addFullSpanNodeProvider(cityProvider)
    }

    /**
     * Type values must match what each provider reports. Any other node gets -1, which no provider
     * here handles.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is TitleNode -> TYPE_TITLE
            is SearchCityNode -> TYPE_CITY
            else -> -1
        }
    }

    /**
     * Stores the handler on titleProvider; the adapter itself keeps no copy.
     */
    fun setOnTitleClickListener(action: ((TitleNode, Int) -> Unit)) {
        titleProvider.clickAction = action
    }

    fun setOnCityClickListener(action: ((SearchCityNode, Int) -> Unit)) {
        cityProvider.clickAction = action
    }

}
