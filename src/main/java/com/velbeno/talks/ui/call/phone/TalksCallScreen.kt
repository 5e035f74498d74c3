/*
 * Builds a navigation screen whose creator picks the tablet or the phone call fragment and gives
 * either one the same room hash.
 */
package com.velbeno.talks.ui.call.phone

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.talks.ui.call.tablet.TabletTalksCallFragment

class TalksCallScreen(
   private val isRunningOnTablet: Boolean,
   private val vimboxRoomHash: String,
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
   /**
    * The flag is captured when the screen is built, so the choice is made once and not re-checked.
    */
   if (isRunningOnTablet) {
      TabletTalksCallFragment.newInstance(vimboxRoomHash)
   } else {
      TalksCallFragment.newInstance(vimboxRoomHash)
   }
})
