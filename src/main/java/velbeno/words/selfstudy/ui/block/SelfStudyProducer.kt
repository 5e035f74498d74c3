/*
 * Navigation actions the self-study block's view holder calls on its producer.
 */
package velbeno.words.selfstudy.ui.block

import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.selfstudy.data.model.lesson.Lesson

interface SelfStudyProducer : UnwidgetProducer {
    fun showAllLessons()
    fun showLesson(topic: Lesson)
}
