/*
 * Declares an empty class with no members or behaviour.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

class FinalScreenPresenterKt
