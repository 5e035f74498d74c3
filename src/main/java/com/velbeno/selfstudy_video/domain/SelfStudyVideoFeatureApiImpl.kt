/*
 * Exposes the injected SelfStudyVideoUnwidget provider through SelfStudyVideoFeatureApi as a
 * provider of any Unwidget.
 */
package com.velbeno.selfstudy_video.domain

import com.velbeno.selfstudy_video.SelfStudyVideoFeatureApi
import com.velbeno.selfstudy_video.ui.unwidget.SelfStudyVideoUnwidget
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

class SelfStudyVideoFeatureApiImpl @Inject constructor(
  private val videoProvider: Provider<SelfStudyVideoUnwidget>
) : SelfStudyVideoFeatureApi {

  /**
   * Returns the same injected provider each time; instance creation is left to it.
   */
  override val videoUnwidget: Provider<out Unwidget<*>>
    get() = videoProvider

}
