/*
 * Fixes the view type of SilenceSubscriber to BaseLessonMainView, leaving the value type V open.
 */
package com.velbeno.lesson_2.ui

import velbeno.words.core.ui.subscribers.SilenceSubscriber

abstract class LessonMainView2Subscriber<V : Any> : SilenceSubscriber<BaseLessonMainView, V>()
