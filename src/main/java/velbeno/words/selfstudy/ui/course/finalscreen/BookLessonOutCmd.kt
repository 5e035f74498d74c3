/*
 * A stateless FinalScreenOutCmd singleton, so every use is one shared instance.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

object BookLessonOutCmd : FinalScreenOutCmd()
