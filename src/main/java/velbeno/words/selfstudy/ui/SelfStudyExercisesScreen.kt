/*
 * Navigation screen that launches SelfStudyExercisesActivity with an intent carrying the lesson
 * info and the repeat flag under the activity's extra keys.
 */
package velbeno.words.selfstudy.ui

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo

class SelfStudyExercisesScreen(private val info: LessonSessionInfo, private val isRepeating: Boolean) : ActivityScreen(
        intentCreator = Creator { context ->
            Intent(context, SelfStudyExercisesActivity::class.java).apply {
                // The activity reads these back only on its first creation.
                putExtra(SelfStudyExercisesActivity.ARG_INFO, info)
                putExtra(SelfStudyExercisesActivity.ARG_IS_REPEATING, isRepeating)
            }
        }
)
