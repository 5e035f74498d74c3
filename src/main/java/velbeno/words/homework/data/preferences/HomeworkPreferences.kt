/*
 * Declares three stored homework values as rx preferences: two cached lesson pairs and the step
 * info of the last unfinished homework.
 */
package velbeno.words.homework.data.preferences

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.homework.ui.unwidget.HomeworkBlockInfo

interface HomeworkPreferences {
    val vimboxHomeLessons: Preference<HomeworkEntityPair>

    val ebookHomeLessons: Preference<HomeworkEntityPair>

    val stepsForLastUnfinishedHomework: Preference<HomeworkBlockInfo>
}
