/*
 * Phone lesson view contract: BaseLessonMainView plus expandContent, with AddToEndSingleStrategy
 * as the default command strategy.
 */
package com.velbeno.lesson_2.ui.phone

import com.velbeno.lesson_2.ui.BaseLessonMainView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
internal interface LessonMainView : BaseLessonMainView {

    fun expandContent()
}
