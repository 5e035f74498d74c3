/*
 * Holds the argument key FinalScreenFragment reads to decide whether its banner shows.
 */
@file:JvmName("FinalScreenFragmentKt")

package velbeno.words.selfstudy.ui.course.finalscreen

const val LESSON_IS_BOOK_INTRO_LESSON_AVAILABLE_KEY: String = "is book intro lesson available"
