/*
 * On logout, wipes every stored self-study video preference.
 */
package com.velbeno.selfstudy_video.domain

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreferenceImpl
import javax.inject.Inject
import velbeno.words.core.domain.LogoutListener

class SelfStudyVideoLogoutListenerImp @Inject constructor(
  private val prefs: SelfStudyVideoPreferenceImpl
) : LogoutListener {

  override fun onLogout(userIdInt: Int) {
    // userIdInt is not used, so the whole preference store is cleared rather than one user's data.
    prefs.clear()
  }

}
