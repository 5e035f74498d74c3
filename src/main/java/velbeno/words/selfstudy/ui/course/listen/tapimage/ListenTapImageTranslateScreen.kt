/*
 * Wraps ListenTapImageTranslateFragment as a Cicerone screen. The out callback goes to the
 * fragment's constructor, and the navigation payload goes in as a Parcelable argument under
 * ARG_EXERCISE_DATA.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class ListenTapImageTranslateScreen  (private val data: MechanicNavigationPayload, private val outParam: (MechanicOutCmd) -> Unit ) :
    FragmentScreen(fragmentCreator = {
        ListenTapImageTranslateFragment(outParam).apply {
            arguments = Bundle().apply {
                putParcelable("ARG_EXERCISE_DATA", data)
            }
        }
    })
