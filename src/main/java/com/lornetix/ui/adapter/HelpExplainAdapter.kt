/*
 * Feeds an ExpandableListView from a fixed list of help menus: each group is a menu and each child
 * is one of its questions. Group rows show the menu name with an up or down arrow for the
 * expansion state. Child rows show the question title and, when tapped, open BrowserActivity on a
 * help page URL built from the question id and the cached access token.
 */
package com.lornetix.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lornetix.R
import com.lornetix.model.HelpExplainChildInfo
import com.lornetix.model.HelpExplainInfo
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.util.Caches

/**
 * 帮助中心：分组为菜单，子项为问题，点开问题进入说明页
 */
class HelpExplainAdapter(private val list: List<HelpExplainInfo>) : BaseExpandableListAdapter() {

    override fun getGroupCount() = list.size

    override fun getChildrenCount(groupPosition: Int) = list[groupPosition].questionList.size

    override fun getGroup(groupPosition: Int): HelpExplainInfo = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): HelpExplainChildInfo =
        list[groupPosition].questionList[childPosition]

    /**
     * A group's id is its position.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * A child's id is its question id; since hasStableIds returns false, the list does not rely on
     * these ids across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) =
        getChild(groupPosition, childPosition).id.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused and only its text and arrow are reset.
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.item_help_explain_group, parent, false)
        view.findViewById<TextView>(R.id.tv_help_explain_group).text = getGroup(groupPosition).menuName
        view.findViewById<ImageView>(R.id.iv_more)
            .setImageResource(if (isExpanded) R.mipmap.ic_elv_top else R.mipmap.ic_elv_down)
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.item_help_explain_child, parent, false)
        val child = getChild(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.tv_help_explain_child).text = child.questionTitle
        // The listener is replaced on each bind, so a recycled row opens the question it shows
        // now.
        view.setOnClickListener {
            // The format gets the question id, then the token, in that order; a null token is
            // formatted as "null".
            val url = String.format(H5Config.HELP_EXPLAIN_H5, child.id, Caches.accessToken)
            // The list must be inside an Activity context; any other parent context fails at this
            // cast.
            BrowserActivity.open(parent.context as Activity, url, child.questionTitle)
        }
        return view
    }
}
