/*
 * Navigation screen for the exercise, with no screen key. Its creator builds a
 * ListenTapTranslateFragment with the outParam callback and puts the payload in its arguments
 * under "ARG_EXERCISE_DATA", the key the fragment's onCreate reads.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class ListenTapTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    ListenTapTranslateFragment(outParam).apply {
        arguments = Bundle().also { b ->
            b.putParcelable("ARG_EXERCISE_DATA", data)
        }
    }
})
