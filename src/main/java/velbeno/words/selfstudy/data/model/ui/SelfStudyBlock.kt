/*
 * Lists the states a self-study block can take; only StartLesson and ContinueLesson carry a
 * lesson.
 */
package velbeno.words.selfstudy.data.model.ui

import velbeno.words.selfstudy.data.model.lesson.Lesson

sealed class SelfStudyBlock {
    object None : SelfStudyBlock()

    object NeedInitialCourseLevelSelection : SelfStudyBlock()

    object AllDone : SelfStudyBlock()

    data class StartLesson(val lesson: Lesson) : SelfStudyBlock() {
        /**
         * Prints only the class name, so logs leave out the lesson's contents; equality still
         * compares the lesson.
         */
        override fun toString(): String {
            return this.javaClass.simpleName
        }
    }

    data class ContinueLesson(val lesson: Lesson) : SelfStudyBlock() {
        override fun toString(): String {
            return this.javaClass.simpleName
        }
    }
}
