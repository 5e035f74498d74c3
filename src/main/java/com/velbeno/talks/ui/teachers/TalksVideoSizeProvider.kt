/*
 * Computes video view sizes and scale-type codes for a fragment from its screen size, its
 * orientation and whether it runs on a tablet. Setting videoAspect updates screenScale on tablets.
 * The getters read the screen on each access, so their results follow rotation. requireContext
 * throws if the fragment is not attached.
 */
package com.velbeno.talks.ui.teachers

import android.content.res.Configuration
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.properties.Delegates

import velbeno.uikit.ext.isTablet
import velbeno.words.core.util.ext.screenHeight
import velbeno.words.core.util.ext.screenWidth

class TalksVideoSizeProvider(
    private val fragment: Fragment
) {
    var videoAspect: Int by Delegates.observable(0) { _, _, aspect ->
        if (fragment.requireContext().isTablet) {
            // Runs on every assignment, even of the same value; on phones screenScale keeps 4
            // unless it is set directly.
            screenScale = if (aspect >= 1) 1 else 2
        }
    }

    var screenScale: Int = 4

    val fullScreenScaleType: Int
        get() {
            return if (isPortrait) {
                if (videoAspect >= 1f) 1 else 4
            } else {
                if (videoAspect >= 1f) 4 else 0
            }
        }

    val videoHeight: Int
        get() {
            return if (fragment.requireContext().isTablet) {
                fragment.screenHeight() * 2 / 5
            } else if (fragment.screenHeight() / fragment.screenWidth().toFloat() > 1.75f) {
                fragment.screenWidth() * 4 / 3
            } else {
                fragment.screenWidth() * 3 / 4
            }
        }

    val videoWidth: Int
        get() {
            return if (fragment.requireContext().isTablet && videoAspect < 1f) {
                // Example: a tablet with screen height 2000 gets videoHeight 800, and the width is
                // 800*448/375 = 955 after integer division.
                videoHeight * 448/375
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

    private val isPortrait: Boolean
        get() {
            return fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        }
}
