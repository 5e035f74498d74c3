/*
 * Screen that creates SelfStudyFragment with the lesson info and the repeat flag in its arguments,
 * under the same keys that SelfStudyLaunchModule reads back.
 */
package velbeno.words.selfstudy.ui.selfstudy

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo

class SelfStudyInnerExerciseScreen(
    private val info: LessonSessionInfo,
    private val isRepeating: Boolean
) : FragmentScreen(fragmentCreator = {
    SelfStudyFragment().apply {
        arguments = Bundle().apply {
            putParcelable("arg info", info)
            putBoolean("arg is repeating", isRepeating)
        }
    }
})
