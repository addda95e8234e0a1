/*
 * Extension helpers for Android views. They cover several jobs: login-gated clicks, MagicIndicator
 * tab strips driven by a ViewPager2 or by a FragmentContainerHelper, RecyclerView spacing
 * decorations, and turning HTML links into themed clickable spans. The rest are toolbar setup with
 * status-bar padding and throttled back taps, a two-decimal money-style input filter for EditText,
 * and a looping shrink-and-wobble animation. The functions do not call one another. The toolbar
 * back listeners all read and overwrite the imported lastClickTime on every tap.
 */
package com.lornetix.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.lastClickTime
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.util.Caches
import com.lornetix.widget.HomeSpaceItemDecoration
import com.lornetix.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding

/**
 * Wraps the click in notFastClick. The caller's onClick runs only when isNotNullAndEmpty holds for
 * Caches.accessToken. Otherwise LoginActivity is opened instead and onClick is dropped, not
 * replayed after login.
 */
fun View.onClickWithAuth(aty: Activity, onClick: (v: View) -> Unit) {
    notFastClick {
        if (Caches.accessToken.isNotNullAndEmpty())
            onClick(this)
        else{
            aty.startActivity<LoginActivity>()
            // The pending transition has to be set right after startActivity to apply to that
            // launch; here it slides LoginActivity in from the left.
            aty.overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }
    }
}
/**
 * Builds one scaling title per string in mStringList and links the strip to viewPager in both
 * directions. A title tap moves the pager, and the registered page callback moves the indicator
 * when the user swipes. A tap that changes the page reaches action twice: from the click listener
 * and again from onPageSelected. Each call registers another callback on viewPager.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    tabWidth:Int?,
    mStringList:List<String> =ArrayList(),
    isShowIndicator:Boolean =true,
    action: (Int) -> Unit ={}
) {
    val commonNavigator =CommonNavigator(viewPager.context)
    commonNavigator.adapter =object : CommonNavigatorAdapter() {
        override fun getCount() = mStringList.size
        override fun getTitleWeight(context: Context?, index: Int) = super.getTitleWeight(context, index)

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = ScaleTransitionPagerTitleView(viewPager.context)
            titleView.apply {
                text = mStringList[index]
                // With a null tabWidth the title keeps the width the navigator lays it out with.
                if(tabWidth!=null) {
                    width = tabWidth
                }
                textSize = 17f
                // Colors come from the application's resources, not the passed context, so the
                // theme of the hosting activity does not change them.
                normalColor = DriverApp.instance.resources.getColor(R.color.textBlackLight)
                selectedColor = DriverApp.instance.resources.getColor(R.color.themeColor)
                setOnClickListener {
                    viewPager.currentItem = index
                    action(index)
                }
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null makes the navigator draw no underline at all.
            return if(isShowIndicator) LinePagerIndicator(context).apply {
                // MODE_EXACTLY makes the line use the fixed 30 dp lineWidth below instead of the
                // title's width.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = UIUtil.dip2px(viewPager.context, 3.0).toFloat()
                lineWidth = UIUtil.dip2px(viewPager.context, 30.0).toFloat()
                roundRadius = UIUtil.dip2px(viewPager.context, 6.0).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(DriverApp.instance.resources.getColor(R.color.themeColor))
            } else null
        }
    }
    navigator =commonNavigator
    // Without this forwarding the indicator would stay on the tapped tab while the pager is swiped
    // elsewhere.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    })
}
/**
 * Drives the indicator through the returned FragmentContainerHelper instead of a pager. A title
 * tap calls handlePageSelected(index) and then action, so the caller swaps fragments inside
 * action. If the caller changes pages some other way, it must call handlePageSelected on the
 * returned helper itself. Each title defaults to 70 dp wide.
 */
fun MagicIndicator.createNavigator(
    mStringList:List<String> =ArrayList(),
    tabWidth:Int=context.dip(70),
    colors:Int=R.color.textBlack,
    isShowIndicator:Boolean =true,
    action: (Int) -> Unit ={}
): FragmentContainerHelper {
    val fragmentContainerHelper = FragmentContainerHelper(this)
    val commonNavigator = CommonNavigator(DriverApp.instance)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // the first title view built selects its page once
        private var isInitialized = false

        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val badgePagerTitleView = BadgePagerTitleView(context)
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(DriverApp.instance)
            colorTransitionPagerTitleView.apply {
                text = mStringList[index]
                textSize = 15f
                width = tabWidth
                selectedColor = resources().getColor(colors)
                // Only the selected color follows the colors argument; unselected titles always
                // use this fixed gray.
                normalColor = Color.parseColor("#999999")
                setOnClickListener{
                    fragmentContainerHelper.handlePageSelected(index)
                    action(index)
                }
            }
            // The flag lives in the adapter, so only the first title ever built selects itself and
            // fires action. For example, building index 0 then 1 selects 0 once. A later rebuild
            // by the same adapter fires nothing, so the host's first fragment appears without a
            // tap.
            if (!isInitialized) {
                isInitialized = true
                fragmentContainerHelper.handlePageSelected(index)
                action(index)
            }
            // The color title is wrapped in a BadgePagerTitleView, so callers receive the badge
            // wrapper rather than the color title.
            badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
            return badgePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return if(isShowIndicator) LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = UIUtil.dip2px(DriverApp.instance,3.0).toFloat()
                // The indicator is a fixed 22 dp line, 3 dp high, in the theme color.
                lineWidth = UIUtil.dip2px(DriverApp.instance,22.0).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(resources().getColor(R.color.themeColor))
            } else null
        }
    }
    navigator =commonNavigator
    return fragmentContainerHelper
}
fun RecyclerView.setSpacing(horizontalSpacing:Int,verticalSpacing:Int){
    // Each call adds a further decoration, so calling it twice on one list stacks the spacing.
    addItemDecoration(SpacingItemDecoration(horizontalSpacing,verticalSpacing))
}
/**
 * Parses html, then swaps every URLSpan for a ClickableSpan over the same characters. The new span
 * passes the link's url to onClick and draws it in the theme color without underline. For example,
 * <a href="x">here</a> now gives "here now" with characters 0 to 4 calling onClick("x"). A
 * TextView shows the text, but taps reach the span only with a movement method such as
 * LinkMovementMethod.
 */
fun getClickableHtml(html: String, onClick: (String) -> Unit): CharSequence {
    val spannedHtml = Html.fromHtml(html)
    val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
    val urls = spannedHtml.getSpans(0, spannedHtml.length, URLSpan::class.java)
    for (span in urls) {
        val oldUrlSpan =span
        // The span is removed from the copy only; spannedHtml keeps it, which is why start and end
        // are read from spannedHtml below.
        clickableHtmlBuilder.removeSpan(span)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick(span.url)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =resources().getColor(R.color.themeColor)
                ds.isUnderlineText = false
            }
        }

        // SPAN_EXCLUSIVE_INCLUSIVE lets text later inserted at the link's end extend the clickable
        // range.
        clickableHtmlBuilder.setSpan(clickableSpan,
            spannedHtml.getSpanStart(oldUrlSpan),
            spannedHtml.getSpanEnd(oldUrlSpan),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return clickableHtmlBuilder
}
fun Toolbar.initToolbarNotBack(activity: Activity, titleStr: String = ""):Toolbar{
    // Pads the toolbar down by the status bar height so its content clears an immersive,
    // drawn-behind status bar.
    this.topPadding = ImmersionBar.getStatusBarHeight(activity)
    this.setBackgroundResource(R.color.white)
    // The toolbar layout must contain tv_title; find throws if the view is absent.
    val title = this.find<TextView>(R.id.tv_title)
    title.text = titleStr
    // Sets the ic_null navigation icon but no navigation listener, so this toolbar has no back
    // action.
    this.setNavigationIcon(com.lornetix.R.drawable.ic_null)
    return this
}


//自定义的toolbar
fun Toolbar.initImageMenuToolbar(activity: Activity, titleStr: String = "",onMenu:()->Unit):Toolbar{
    this.topPadding = ImmersionBar.getStatusBarHeight(activity)
    this.setBackgroundResource(R.color.white)
    val title = this.find<TextView>(R.id.tv_title)
    title.text = titleStr
    // Needs both tv_menu and iv_menu in the layout. The text menu is hidden and the image menu is
    // shown and wired to onMenu.
    val tv_menu = this.find<View>(R.id.tv_menu)
    tv_menu.visibility =View.GONE
    var iv_menu = this.find<ImageView>(R.id.iv_menu)
    iv_menu.apply {
        visibility =View.VISIBLE
        notFastClick {
            onMenu()
        }
    }

    this.setNavigationIcon(R.mipmap.ic_black_back)
    this.setNavigationOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View?) {
            // ignore taps within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - lastClickTime >= 500L
            // The time is stored even for a rejected tap, so tapping steadily faster than every
            // 500 ms never goes back.
            lastClickTime = currentTimeMillis
            if (canClick) {
                activity.onBackPressed()
            }
        }
    })
    return this
}
/**
 * onBack, when given, replaces the default onBackPressed rather than running alongside it.
 */
fun Toolbar.initToolbar(activity: Activity, titleStr: String = "",bgColor:Int= R.color.white,backImg:Int=R.mipmap.ic_black_back, onBack:(()->Unit)?=null):Toolbar{
    // Background and icon are resource ids, so passing a raw color int here is a different value.
    this.setBackgroundResource(bgColor)
    this.topPadding = ImmersionBar.getStatusBarHeight(activity)
    val title = this.find<TextView>(R.id.tv_title)
    title.text = titleStr
    this.setNavigationIcon(backImg)
    this.setNavigationOnClickListener {
        // ignore taps within 500 ms of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val canClick = currentTimeMillis - lastClickTime >= 500L
        lastClickTime = currentTimeMillis
        if (canClick) {
            if(onBack==null) {
                activity.onBackPressed()
            }else{
                onBack()
            }
        }
    }
    return this
}
/**
 * Same layout and back handling as initToolbar, plus a text menu whose label, color resource and
 * throttled click come from the arguments.
 */
fun Toolbar.initMenuToolbar(activity: Activity, titleStr: String = "",menu: String = "",menuColor:Int = R.color.textBlack,backImg:Int=R.mipmap.ic_black_back ,bgColor:Int=R.color.white, onMenu:()->Unit,onBack:(()->Unit)?=null):Toolbar{
    this.topPadding = ImmersionBar.getStatusBarHeight(activity)
    this.setBackgroundResource(bgColor)
    val title = this.find<TextView>(R.id.tv_title)
    title.text = titleStr
    val tv_menu = this.find<TextView>(R.id.tv_menu)
    tv_menu.apply {
        text =menu
        // menuColor is a color resource id, resolved by textColorResource.
        textColorResource =menuColor
        notFastClick {
            onMenu()
        }
    }
    this.setNavigationIcon(backImg)
    this.setNavigationOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View?) {
            // ignore taps within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - lastClickTime >= 500L
            lastClickTime = currentTimeMillis
            if (canClick) {
                if(onBack==null) {
                    activity.onBackPressed()
                }else{
                    onBack()
                }
            }
        }
    })
    return this
}
fun RecyclerView.setSpaceItemSpacing(horizontalSpacing:Int){
    addItemDecoration(HomeSpaceItemDecoration(horizontalSpacing))
}

/**
 * Filters typing on each change. Text is cut to two digits after the dot, a lone dot becomes "0.",
 * and a leading zero not followed by a dot collapses to "0". Each setText fires this watcher again
 * with the corrected text, which then passes every check. The cursor is moved to the end after
 * each correction.
 */
fun EditText.inputDouble2(){
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().contains(".")) {
                // Counts the digits after the first dot. For "12.345": 6 - 1 - 2 = 3 > 2, so the
                // text becomes subSequence(0, 5) = "12.34".
                if (s.toString().length - 1 - s.toString().indexOf(".") > 2) {
                    val s: CharSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                    this@inputDouble2.setText(s)
                    this@inputDouble2.setSelection(s.length)
                }
            }
            // substring(0) is the whole string, so this matches only when the trimmed text is
            // exactly ".". It then becomes "0." with the cursor after the dot.
            if (s.toString().trim().substring(0) == ".") {
                this@inputDouble2.setText("0" + s)
                this@inputDouble2.setSelection(2)
            }

            // For "05" the second character is "5", so the text is reset to "0". "0.5" passes
            // because the second character is the dot.
            if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                if (s.toString().substring(1, 2) != ".") {
                    this@inputDouble2.setText(s?.subSequence(0, 1))
                    this@inputDouble2.setSelection(1)
                    return
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }


    })
}
/**
 * Returns a running AnimatorSet that first waits 1200 ms. It then shrinks the view to 80 percent
 * while rocking it through ±15, ±12, ±9, ±6 and ±3 degrees, then plays that backwards, forever.
 * Call cancel on the returned set to stop it.
 */
fun View.breathAnim(): AnimatorSet {
    val animX1: ObjectAnimator = ObjectAnimator.ofFloat(
        this,
        "scaleX",
        1.0f,0.8f

    )
    val animY1 = ObjectAnimator.ofFloat(
        this,
        "scaleY",
        1.0f,0.8f
    )

    // The 21 rotation values are spread evenly over each 600 ms cycle, 30 ms per step. This makes
    // the swing die down toward 0 within one pass.
    val anim1 = ObjectAnimator.ofFloat(
        this,
        "rotation",
        0f, 15f,
        0f,-15f,
        0f,12f,
        0f,-12f,
        0f,9f,
        0f,-9f,
        0f,6f,
        0f,-6f,
        0f,3f,
        0f,-3f,
        0f
    )

    val animatorSet = AnimatorSet()

    animatorSet.playTogether(animX1, animY1, anim1)
    // Setting duration and interpolator on the set applies them to all three children, so their
    // cycles stay aligned.
    animatorSet.duration = 600
    animatorSet.interpolator = LinearInterpolator()
    animatorSet.startDelay = 1200
    var cancel=false

    anim1.repeatMode = ObjectAnimator.REVERSE
    animX1.repeatMode = ObjectAnimator.REVERSE
    animY1.repeatMode = ObjectAnimator.REVERSE
    anim1.repeatCount = ValueAnimator.INFINITE
    animX1.repeatCount = ValueAnimator.INFINITE
    animY1.repeatCount = ValueAnimator.INFINITE
    // Cancelling runs onAnimationCancel before onAnimationEnd. The flag is therefore already set
    // when onAnimationEnd checks it, and the restart is skipped. An end without cancel, for
    // example through end(), starts the set again.
    animatorSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (!cancel) {
                animatorSet.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            cancel=true
        }
    })

    animatorSet.start()
    return animatorSet
}
