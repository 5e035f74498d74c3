/*
 * Cicerone screen that builds the fragment with the result callback and puts the payload in its
 * arguments. It uses the same "ARG_EXERCISE_DATA" key that the fragment's onCreate reads, so the
 * payload is available once the fragment is created.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd

class WordPrintTranslateScreen(
    private val data: MechanicNavigationPayload,
    private val outParam: (MechanicOutCmd) -> Unit
) : FragmentScreen(
    fragmentCreator = {
    WordPrintTranslateFragment(outParam)
        .apply { arguments = Bundle().apply { putParcelable("ARG_EXERCISE_DATA", data) } }
    }
)
