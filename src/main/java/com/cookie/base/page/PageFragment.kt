/*
 * Builds a scrolling text page in code: a bold title and a body, both chosen from two constants by
 * comparing the "action" argument with BaseMineFragment.SECONDARY_ACTION. The choice is made each
 * time the view is created, and no state is kept between views.
 */
package com.cookie.base.page

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.cookie.base.base.BaseMineFragment
import dagger.hilt.android.AndroidEntryPoint
import display.DensityUtil

/**
 * A fixed text page of the Mine tab, chosen by the "action" argument: PRIMARY_ACTION the user
 * agreement, SECONDARY_ACTION the privacy policy.
 */
@AndroidEntryPoint
class PageFragment : Hilt_PageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = DensityUtil.dpToPx(16)
        // Any other value, a missing key or no arguments at all gives false, so the agreement text
        // is the fallback, not just the answer to PRIMARY_ACTION.
        val privacy = arguments?.getString("action") == BaseMineFragment.SECONDARY_ACTION

        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(padding, padding, padding, padding)

        val title = TextView(context)
        title.text = if (privacy) "隐私政策" else "用户协议"
        title.textSize = 18f
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.setTextColor(Color.BLACK)
        column.addView(title)

        val body = TextView(context)
        body.text = if (privacy) PRIVACY_TEXT else AGREEMENT_TEXT
        body.textSize = 14f
        body.setTextColor(Color.DKGRAY)
        // No added spacing and a 1.3 multiplier: each line is 30% taller than the font's default
        // height.
        body.setLineSpacing(0f, 1.3f)
        column.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.topMargin = padding })

        // A ScrollView takes one direct child, so title and body go into the column first; long
        // text scrolls instead of being clipped.
        val root = ScrollView(context)
        root.setBackgroundColor(Color.WHITE)
        root.addView(column)
        return root
    }

    companion object {
        /**
         * Joined with + from literals, so it stays a single constant; the blank line separates the
         * intro from the numbered items.
         */
        private const val AGREEMENT_TEXT =
            "欢迎使用本应用。本应用提供字体、键盘皮肤和壁纸的浏览与下载。\n\n" +
                "1. 应用中的字体、皮肤和壁纸仅供个人使用，其版权归原作者所有，请勿用于商业用途。\n" +
                "2. 部分下载需要先观看一段视频广告。\n" +
                "3. 请勿利用本应用从事违反法律法规的活动。\n" +
                "4. 我们可能更新本协议，更新后继续使用即表示您同意更新后的内容。"

        private const val PRIVACY_TEXT =
            "我们重视您的隐私。\n\n" +
                "1. 存储权限：仅用于把您下载的字体和壁纸保存到设备。\n" +
                "2. 壁纸权限：仅在您设置桌面或锁屏壁纸时使用。\n" +
                "3. 悬浮窗与无障碍权限：仅用于在输入法上显示您选择的键盘皮肤。\n" +
                "4. 设备信息：应用内的广告服务会读取设备标识，用于广告的展示与统计。\n" +
                "5. 意见反馈：您提交的反馈内容和联系方式只用于处理您的反馈。\n" +
                "6. 我们不会出售您的个人信息。"
    }
}
