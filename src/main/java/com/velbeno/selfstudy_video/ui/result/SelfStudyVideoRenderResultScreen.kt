/*
 * Navigation screen that creates the result fragment from a score and a video parameter each time
 * the router opens it.
 */
package com.velbeno.selfstudy_video.ui.result

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam

class SelfStudyVideoRenderResultScreen(
    private val score: Double,
    private val param: SelfStudyVideoParam
) : FragmentScreen(
    fragmentCreator = {
        SelfStudyVideoRenderResultFragment.newInstance(score, param)
    }
)
