package com.teltedor.common.widget.progress

import androidx.annotation.ColorInt

/**
 * 进度按钮参数：进度旁显示的文字和进度颜色（默认为文字颜色）
 */
class ProgressParams {
    var buttonText: String? = null

    @ColorInt
    var progressColor: Int? = null
}

/**
 * 图标按钮参数：图标旁显示的文字
 */
class DrawableParams {
    var buttonText: String? = null
}
