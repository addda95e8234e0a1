/*
 * Builds a rating and feedback panel: the constructors read a title and boolean attributes,
 * inflate view_evaluate into this layout and set which child views start visible. The host then
 * passes tag strings with setCommentList, shows them with showCommentList, and registers onIssue
 * and onRatingChange callbacks. The issue button turns the selected tag positions into one string
 * for onIssue, and rating bar changes go straight to onRatingChange. over, setRating and the show
 * methods change visibility and input after creation, and all of them use the binding that
 * initView sets up.
 */
package com.lornetix.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.ViewEvaluateBinding
import com.lornetix.ext.toSubFirstLast
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 *反馈
 *
 * */
class EvaluateView : ConstraintLayout {
    /**
     * Assigned in initView, which every constructor reaches, so the public methods use it without
     * a check.
     */
    private lateinit var mEvaluateViewBinding: ViewEvaluateBinding
    private var mEvaluateView: View? = null
    private var onIssue: ((String) -> Unit)? = null
    private var onRatingChange: ((Float) -> Unit)? = null
    /**
     * Read in two places: changeAdapter builds the tag adapter from it, and the issue click looks
     * up selected positions in it at click time. Replacing it after showCommentList therefore
     * makes those positions index the new list.
     */
    private var commentList: List<String>? = null
    private var title = ""
    /**
     * These flags hold attribute values only until initView applies them; later visibility changes
     * go straight to the views, not through these fields.
     */
    private var isAnonymity = true
    private var isIssue = false
    private var isCommentList = false
    private var isComment = false

    /**
     * This constructor runs init without attributes, so every attribute takes its default.
     */
    constructor(mContext: Context) : super(mContext) {
        init(null)
    }
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        init(attrs)
    }

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, every read below falls back to
        // its default value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EvaluateView)
        // A missing title attribute gives an empty title.
        title = array.getString(R.styleable.EvaluateView_Evaluateview_titles) ?: ""
        isAnonymity = array.getBoolean(R.styleable.EvaluateView_EvaluateView_isAnonymity, true)
        //是否显示反馈按钮
        isIssue = array.getBoolean(R.styleable.EvaluateView_EvaluateView_isIssue, false)
        //是否显示 评价列表选项按钮
        isCommentList = array.getBoolean(R.styleable.EvaluateView_EvaluateView_isCommentList, false)
        //是否显示 评价文字
        isComment = array.getBoolean(R.styleable.EvaluateView_EvaluateView_isComment, false)
        // Recycled after the last read and before initView, which uses only the copied fields.
        array.recycle()
        initView()
    }

    private fun initView() {
        // Attaching to this view makes inflate return this view, so the binding is bound on the
        // custom view itself.
        mEvaluateView = LayoutInflater.from(context).inflate(R.layout.view_evaluate, this, true)
        mEvaluateViewBinding = ViewEvaluateBinding.bind(mEvaluateView!!)
        mEvaluateViewBinding.tvTitle.text = title
        mEvaluateViewBinding.tvAnonymity.visibility = if (isAnonymity) View.VISIBLE else View.GONE
        mEvaluateViewBinding.btnIssue.visibility = if (isIssue) View.VISIBLE else View.GONE
        mEvaluateViewBinding.rvComment.visibility = if (isCommentList) View.VISIBLE else View.GONE
        mEvaluateViewBinding.tvComment.visibility = if (isComment) View.VISIBLE else View.GONE
        mEvaluateViewBinding.btnIssue.notFastClick {
            val list = ArrayList<String>()
            // selectedList holds tag positions. With commentList [Fast, Kind, Clean] and positions
            // 0 and 2, list becomes [#Fast, #Clean].
            mEvaluateViewBinding.rvComment.selectedList.forEach {
                list.add("#${commentList?.get(it)}")
            }
            if (list.isEmpty()) {
                Toast.makeText(context, "请选择评价标签", Toast.LENGTH_SHORT).show()
            } else {
                // toString gives "[#Fast, #Clean]" and removing commas leaves "[#Fast #Clean]",
                // which then passes through toSubFirstLast before reaching the callback; nothing
                // is sent if onIssue was never set.
                onIssue?.invoke(list.toString().replace(",", "").toSubFirstLast())
            }
        }
        mEvaluateViewBinding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            onRatingChange?.invoke(rating)
        }
    }


    /**
     * Freezes the panel: the rating bar stops taking input and the button and tag list are hidden,
     * while the title and texts stay.
     */
    fun over() {
        mEvaluateViewBinding.ratingBar.isScrollbarFadingEnabled = false
        mEvaluateViewBinding.ratingBar.isScrollable = false
        mEvaluateViewBinding.ratingBar.isClickable = false
        mEvaluateViewBinding.btnIssue.visibility = GONE
        mEvaluateViewBinding.rvComment.visibility = GONE
    }

    fun showIssue() {
        mEvaluateViewBinding.btnIssue.visibility = VISIBLE
    }

    fun showCommentBlue(content: String?) {
        mEvaluateViewBinding.tvCommentBlue.visibility = VISIBLE
        mEvaluateViewBinding.tvCommentBlue.text = content
    }

    fun setRating(
        rating: Float,
        /** 控制是否可以点击 **/
        isClicked: Boolean = true
    ) {
        // isClicked false gives a read-only bar showing the given value; unlike over, true can
        // turn input back on.
        mEvaluateViewBinding.ratingBar.rating = rating
        mEvaluateViewBinding.ratingBar.isScrollbarFadingEnabled = false
        mEvaluateViewBinding.ratingBar.isScrollable = isClicked
        mEvaluateViewBinding.ratingBar.isClickable = isClicked
    }


    fun setComment(comment: String?) {
        mEvaluateViewBinding.tvComment.visibility = VISIBLE
        mEvaluateViewBinding.tvComment.text = comment
    }

    /**
     * Call after setCommentList, since the adapter is built from the list held now; the flag only
     * chooses item styling here.
     */
    fun showCommentList(isClicked: Boolean = true) {
        changeAdapter(isClicked)

    }

    /**
     * 更新适配器
     */
    private fun changeAdapter(isClicked: Boolean) {
        val mAdapter = if (isClicked) {
            object : TagAdapter<String>(commentList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val commentItem =
                        inflater.inflate(
                            R.layout.item_reason,
                            mEvaluateViewBinding.rvComment,
                            false
                        ) as TextView
                    commentItem.text = t
                    return commentItem
                }
            }
        } else {
            object : TagAdapter<String>(commentList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val commentItem =
                        inflater.inflate(
                            R.layout.item_reason,
                            mEvaluateViewBinding.rvComment,
                            false
                        ) as TextView
                    // Read-only tags get a gray outlined background and gray text, so they look
                    // different from the selectable ones.
                    commentItem.setBackgroundResource(R.drawable.shape_round_5dp_1dp_gray)
                    commentItem.setTextColor(Color.parseColor("#666666"))
                    commentItem.text = t
                    return commentItem
                }
            }
        }
        // Shows the list even if the isCommentList attribute hid it at creation.
        mEvaluateViewBinding.rvComment.visibility = VISIBLE
        mEvaluateViewBinding.rvComment.adapter = mAdapter
    }

    fun onIssue(action: (String) -> Unit) {
        onIssue = action
    }

    fun onRatingChange(action: (Float) -> Unit) {
        onRatingChange = action
    }

    /**
     * Replacing the list doesn't rebuild the adapter; call showCommentList again to show the new
     * tags.
     */
    fun setCommentList(values: List<String>) {
        commentList = values
    }
}
