/*
 * Command that carries whether this is the first-time lesson, plus today's streak entry, which may
 * be null.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import velbeno.words.selfstudy.data.model.network.DaysItem

class NextTrainingOutCmd(
    val isFirstTimeLesson: Boolean,
    val data: DaysItem?
) : FinalScreenOutCmd()
