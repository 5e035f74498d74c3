/*
 * Maps a flow type to an avatar drawn from the module's drawable resources, and the language
 * presets and TalksOption use it to build their pictures.
 */
@file:JvmName("ProductOptionKt")

package velbeno.words.schoolpayment.data.model.ui

import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.schoolpayment.R

fun createAvatarByType(flowType: MobileFlowType): Picture {
    return when {
        flowType is MobileFlowType.NonNative || flowType is MobileFlowType.Native -> {
            ResourcePicture(R.drawable.ic_flag_emoji)
        }
        flowType is MobileFlowType.Premium -> {
            ResourcePicture(R.drawable.ic_premium_emoji)
        }
        else -> {
            ResourcePicture(R.drawable.ic_flag_emoji)
        }
    }
}
