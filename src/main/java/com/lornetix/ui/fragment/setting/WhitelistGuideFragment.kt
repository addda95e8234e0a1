/*
 * Shows a guide screen whose seven rows each open BrowserActivity with a fixed help page and a
 * title for one phone vendor, as the class comment says, to help allow background running. The
 * handlers share no state and each works on its own, with notFastClick keeping quick repeated taps
 * from stacking browser screens. No view model data is read.
 */
package com.lornetix.ui.fragment.setting

import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWhitelistGuideBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ui.activity.BrowserActivity

/**
 * 说明：允许后台运行指引
 *
 */
class WhitelistGuideFragment : AppFragment<FragmentWhitelistGuideBinding, BaseViewModel>() {

    /**
     * Only the toolbar title and the click listeners are set up here, with no data loading.
     */
    override fun initialize() {
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "用户指引")

        // Each handler passes mActivity, a page URL and a title string to BrowserActivity.open.
        binding.tvHuawei.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/huawei_cn.html",
                "华为"
            )
        }

        binding.tvXiaomi.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/mi_cn.html",
                "小米"
            )
        }

        binding.tvSanxing.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/Samsung_cn.html",
                "三星"
            )
        }

        binding.tvHuashuo.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/asus_cn.html",
                "华硕"
            )
        }

        binding.tvHtc.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/htc_cn.html",
                "HTC"
            )
        }

        binding.tvVivo.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/vivo_cn.html",
                "VIVO"
            )
        }

        // To add a vendor, add a new row to the layout and one more block of this shape; only the
        // URL and the title differ.
        binding.tvOppo.notFastClick {
            BrowserActivity.open(
                mActivity,
                "https://guide.example/help/html/oppo_cn.html",
                "OPPO"
            )
        }
    }

}
