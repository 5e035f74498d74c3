/*
 * Exposes a Provider from which callers obtain the video Unwidget.
 */
package com.velbeno.selfstudy_video

import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget

interface SelfStudyVideoFeatureApi {
    val videoUnwidget: Provider<out Unwidget<*>>
}
