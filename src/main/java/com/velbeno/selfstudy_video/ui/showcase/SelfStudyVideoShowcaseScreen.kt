package com.velbeno.selfstudy_video.ui.showcase

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Витрина видеоуроков по категориям
 */
object SelfStudyVideoShowcaseScreen : FragmentScreen(fragmentCreator = { SelfStudyVideoShowcaseFragment() })
