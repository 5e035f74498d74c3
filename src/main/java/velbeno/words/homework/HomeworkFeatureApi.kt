package velbeno.words.homework

import io.reactivex.Single
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/** What the homework part offers the rest of the app. */
interface HomeworkFeatureApi {

    /** The feed's homework block. */
    val homeworkUnwidget: Provider<out Unwidget<*>>

    /** Whether the student has a homework not done yet. */
    fun hasUnfinishedHomeworks(): Single<Boolean>
}
