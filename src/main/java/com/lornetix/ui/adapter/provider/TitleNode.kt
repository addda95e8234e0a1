/*
 * A header node that carries only a title string and optional child nodes.
 */
package com.lornetix.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode

class TitleNode(
    override val childNode: MutableList<BaseNode>?,
    val title: String
) : BaseNode()
