/*
 * Maps each sale offer type to the resources a banner needs: background color, image, header text
 * and description text. Each resource kind has its own exhaustive when. Colors are shared among
 * groups of offers, while headers and descriptions each follow their own offer number.
 */
package com.velbeno.talks.ui.feedblock

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velbeno.talks.R
import velbeno.words.core.data.enabledfeatures.TalksSaleType

data class TalksBannerBlock(
        val talksSaleType: TalksSaleType
) {
    @ColorRes
    fun getBackgroundColorResource(): Int {
        // Several offers share one color; for example, Offer2, Offer6 and Offer8 all resolve to
        // talks_banner_2_color. Branches written without is compare against a single instance
        // rather than testing a type.
        return when (talksSaleType) {

            is TalksSaleType.Offer1 -> R.color.talks_banner_1_color

            is TalksSaleType.Offer2,
            TalksSaleType.Offer6,
            TalksSaleType.Offer8 -> R.color.talks_banner_2_color

            is TalksSaleType.Offer3,
            TalksSaleType.Offer5 -> R.color.talks_banner_3_color

            is TalksSaleType.Offer4,
            TalksSaleType.Offer7,
            TalksSaleType.Offer10 -> R.color.talks_banner_4_color

            is TalksSaleType.Offer12 -> R.color.talks_banner_12_color
        }
    }

    @DrawableRes
    fun getBannerImgResource(): Int {
        // This when is an expression with no else branch, so it compiles only while it covers
        // every TalksSaleType case.
        return when (talksSaleType) {
            is TalksSaleType.Offer1 -> R.drawable.img_banner_1
            is TalksSaleType.Offer2 -> R.drawable.img_banner_2
            is TalksSaleType.Offer3 -> R.drawable.img_banner_3
            is TalksSaleType.Offer4 -> R.drawable.img_banner_4
            is TalksSaleType.Offer5 -> R.drawable.img_banner_5
            is TalksSaleType.Offer6 -> R.drawable.img_banner_6
            is TalksSaleType.Offer7 -> R.drawable.img_banner_7
            is TalksSaleType.Offer8 -> R.drawable.img_banner_5
            is TalksSaleType.Offer10 -> R.drawable.img_banner_10
            is TalksSaleType.Offer12 -> R.drawable.img_banner_12
        }
    }

    @StringRes
    fun getHeaderResource(): Int {
        // Headers follow the offer number one to one; for example, Offer10 resolves to
        // talks_banner_10_header.
        return when (talksSaleType) {
            is TalksSaleType.Offer1 -> R.string.talks_banner_1_header
            is TalksSaleType.Offer2 -> R.string.talks_banner_2_header
            is TalksSaleType.Offer3 -> R.string.talks_banner_3_header
            is TalksSaleType.Offer4 -> R.string.talks_banner_4_header
            is TalksSaleType.Offer5 -> R.string.talks_banner_5_header
            is TalksSaleType.Offer6 -> R.string.talks_banner_6_header
            is TalksSaleType.Offer7 -> R.string.talks_banner_7_header
            is TalksSaleType.Offer8 -> R.string.talks_banner_8_header
            is TalksSaleType.Offer10 -> R.string.talks_banner_10_header
            is TalksSaleType.Offer12 -> R.string.talks_banner_12_header
        }
    }

    @StringRes
    fun getDescriptionResource(): Int {
        // This mapping uses the same branch set as the header mapping, so a banner's header and
        // description come from the same offer number.
        return when (talksSaleType) {
            is TalksSaleType.Offer1 -> R.string.talks_banner_1_description
            is TalksSaleType.Offer2 -> R.string.talks_banner_2_description
            is TalksSaleType.Offer3 -> R.string.talks_banner_3_description
            is TalksSaleType.Offer4 -> R.string.talks_banner_4_description
            is TalksSaleType.Offer5 -> R.string.talks_banner_5_description
            is TalksSaleType.Offer6 -> R.string.talks_banner_6_description
            is TalksSaleType.Offer7 -> R.string.talks_banner_7_description
            is TalksSaleType.Offer8 -> R.string.talks_banner_8_description
            is TalksSaleType.Offer10 -> R.string.talks_banner_10_description
            is TalksSaleType.Offer12 -> R.string.talks_banner_12_description
        }
    }
}
