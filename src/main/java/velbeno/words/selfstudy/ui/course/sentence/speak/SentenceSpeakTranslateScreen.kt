/*
 * Builds the Cicerone screen that creates SentenceSpeakTranslateFragment with its out callback.
 */
package velbeno.words.selfstudy.ui.course.sentence.speak

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class SentenceSpeakTranslateScreen(private val data: MechanicNavigationPayload, private val outParam: (MechanicOutCmd) -> Unit): FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    SentenceSpeakTranslateFragment(outParam).also {
        // The payload travels as a Parcelable in the fragment arguments under ARG_EXERCISE_DATA,
        // while the callback goes in through the constructor.
        it.arguments = Bundle().also { bundle ->
            bundle.putParcelable("ARG_EXERCISE_DATA", data)
        }
    }
})
