/*
 * True only for a one-element list whose single lesson carries the dummy flag.
 */
@file:JvmName("LessonKt")

package velbeno.words.selfstudy.data.model.lesson

fun List<Lesson>.isNeedInitialCourseLevelSelection(): Boolean {
    return size == 1 && this[0] != null && this[0].isNeedInitialCourseLevelSelectionDummyLesson
}
