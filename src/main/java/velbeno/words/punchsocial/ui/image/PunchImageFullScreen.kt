/*
 * A Cicerone screen with no key, whose Creator builds a PunchImageFragment for the given image so
 * the router can open it full screen.
 */
package velbeno.words.punchsocial.ui.image

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.messenger.data.model.ui.PunchImageData

class PunchImageFullScreen(imageData: PunchImageData) : FragmentScreen(null, Creator {
    PunchImageFragment.create(imageData)
})
