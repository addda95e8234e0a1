/*
 * Shows a tree of title, city and region nodes in a grid, with one node provider per kind.
 * `getItemType` maps each node's class to a type constant, and the library uses that type to pick
 * the provider that binds the row. Click handlers are handed through to the matching provider.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lornetix.ui.adapter.provider.CityNode
import com.lornetix.ui.adapter.provider.CityProvider
import com.lornetix.ui.adapter.provider.RegionNode
import com.lornetix.ui.adapter.provider.RegionProvider
import com.lornetix.ui.adapter.provider.TitleNode
import com.lornetix.ui.adapter.provider.TitleProvider

class CityListAdapter (list:MutableList<BaseNode>,spanCount: Int = 1) : BaseNodeAdapter(list) {
    companion object{
        //0 标题
        const val TYPE_TITLE = 0
        const val TYPE_CITY = 1
        const val TYPE_REGION = 2
        // 刷新数据
        const val EXPAND_COLLAPSE_PAYLOAD = 99
    }
    private val titleProvider: TitleProvider = TitleProvider()
    private val cityProvider: CityProvider = CityProvider()
    private val regionProvider: RegionProvider = RegionProvider()

    init {
        // Region cells take one column and every other type takes the whole row. With `spanCount`
        // 4, regions lie four to a row under a full-width city or title.
        setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == TYPE_REGION) 1 else spanCount
        }
        // Titles and cities are registered as full-span, and regions use a normal provider.
        addFullSpanNodeProvider(titleProvider)
        addFullSpanNodeProvider(cityProvider)
        addNodeProvider(regionProvider)
    }

    /**
     * The node's class decides the type. An unknown node class gives -1, which has no registered
     * provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when {
            node is TitleNode -> TYPE_TITLE
            node is CityNode -> TYPE_CITY
            node is RegionNode -> TYPE_REGION

            else -> -1
        }
    }

    /**
     * Each setter stores the lambda on its provider and replaces any earlier one. It can be set
     * before or after the data is shown.
     */
    fun setOnTitleClickListener(action: (titleNode: TitleNode, position: Int) -> Unit){
        titleProvider.clickAction = action
    }

    fun setOnCityClickListener(action: (cityNode: CityNode, position: Int) -> Unit){
        cityProvider.clickAction = action
    }

    fun setOnRegionClickListener(action: (regionNode: RegionNode, position: Int) -> Unit){
        regionProvider.clickAction = action
    }
}
