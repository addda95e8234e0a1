/*
 * Builds a Toolbar that, when inflated from XML, adds an optional navigation icon, a centered
 * title TextView and a right-aligned menu TextView from custom attributes. init reads the
 * attributes and then adds the three parts in that order, skipping any part whose attribute is
 * missing. The one-argument constructor runs no init, so there a title can only come from
 * setToolbarTitle. Menu clicks go to a callback that is read at click time, so it can be set after
 * inflation.
 */
package com.minevio.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import com.minevio.widget.R
import com.minevio.widget.util.dip

class FoolToolbar : Toolbar {
    /**
     * 标题
     */
    private var toolbarTitle : String? = ""
    /**
     * Created at most once; later titles only change its text.
     */
    private var toolbarTitleView : TextView? = null
    /**
     * 侧边按钮图标
     */
    private var toolbarNavigationSrc : Int = -1
    /**
     * 菜单
     */
    private var toolbarMenu : String? = ""
    private var toolbarMenuView : TextView? = null
    /**
     * Null means menu clicks do nothing.
     */
    private var toolbarMenuClick:((View)->(Unit))? = null
    /**
     * 菜单到右边的距离
     */
    private var toolbarMenuMarginEnd : Int = dip(20)
    /**
     * 头部Logo
     */
    private var toolbarMenuSrc : Int = R.mipmap.ic_black_back

    /**
     * Reads no attributes and adds no child views.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs , R.styleable.FoolToolbar)
        // getString gives null when the attribute is absent; addTitleView and addMenuView treat
        // null like empty.
        toolbarTitle = ta.getString(R.styleable.FoolToolbar_toolbar_title)
        toolbarNavigationSrc = ta.getResourceId(R.styleable.FoolToolbar_toolbar_navigation_src, toolbarNavigationSrc)
        toolbarMenu = ta.getString(R.styleable.FoolToolbar_toolbar_menu)
        toolbarMenuMarginEnd = ta.getDimensionPixelSize(R.styleable.FoolToolbar_toolbar_menu_marginEnd, toolbarMenuMarginEnd)
        ta.recycle()

        addNavigation()
        addTitleView()
        addMenuView()
    }

    /**
     * 添加侧边按钮
     */
    private fun addNavigation() {
        val src = toolbarNavigationSrc
        // -1 is the default kept when no navigation icon attribute is set.
        if (src == -1) return

        setNavigationIcon(src)
    }

    private fun addTitleView() {
        // With no title the title view is not created yet; setToolbarTitle creates it later.
        if (toolbarTitle.isNullOrEmpty()) return
        if (toolbarTitleView == null) {
            // The ContextThemeWrapper gives the TextView the title style's appearance.
            toolbarTitleView = TextView(ContextThemeWrapper(context , R.style.FoolToolbarTitleStyle))
        }
        toolbarTitleView?.text = toolbarTitle

        addView(toolbarTitleView , ActionBar.LayoutParams(Gravity.CENTER))
    }

    private fun addMenuView() {
        if (toolbarMenu.isNullOrEmpty()) return

        if (toolbarMenuView == null) {
            toolbarMenuView =TextView(ContextThemeWrapper(context , R.style.FoolToolbarMenuStyle)).apply {
                // The lambda looks up toolbarMenuClick on each click rather than capturing it now.
                setOnClickListener { toolbarMenuClick?.invoke(it) }
            }
        }
        toolbarMenuView?.text = toolbarMenu
        // Right gravity with marginEnd from the attribute, 20dp by default.
        addView(toolbarMenuView , ActionBar.LayoutParams(Gravity.RIGHT).apply {
            marginEnd = toolbarMenuMarginEnd
        })
    }

    /********************************************************* 外部调用 *********************************************************/

    /**
     * 设置标题
     */
    fun setToolbarTitle(title:String?) {
        // Creates and adds the title view when it was not added during inflation.
        toolbarTitle = title
        // With a null or empty title and no view yet, addTitleView returns and nothing appears.
        // Once the view exists, it stays and only its text changes.
        if (toolbarTitleView == null) addTitleView() else toolbarTitleView?.text = title
    }

    fun setToolbarMenuClick(action:((View)->(Unit))? = null) {
        // Passing nothing or null clears the callback.
        toolbarMenuClick = action
    }
}
