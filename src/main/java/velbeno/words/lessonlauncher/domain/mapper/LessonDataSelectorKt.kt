/*
 * Default lesson length in minutes, used by LessonDataSelector when a room lacks endAt.
 */
@file:JvmName("LessonDataSelectorKt")

package velbeno.words.lessonlauncher.domain.mapper

const val DEFAULT_LESSON_DURATION_MINUTES = 50L
