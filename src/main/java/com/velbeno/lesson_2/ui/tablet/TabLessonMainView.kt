/*
 * Tablet lesson view contract; it adds nothing to BaseLessonMainView's methods.
 */
package com.velbeno.lesson_2.ui.tablet

import com.velbeno.lesson_2.ui.BaseLessonMainView

interface TabLessonMainView : BaseLessonMainView
