/*
 * Maps a CourseLevel to its drawable, string, color, short label and number. The functions on a
 * nullable receiver return a fallback for null, while the others need a level.
 */
@file:JvmName("CourseLevelDtoKt")

package velbeno.words.selfstudy.data.model.network

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import velbeno.words.selfstudy.R

/**
 * A null level picks the ic_course_level_none drawable.
 */
@DrawableRes
fun CourseLevel?.toCourseLevelImageId(): Int {
    return when (this) {
        CourseLevel.BEGINNER -> R.drawable.ic_course_level_1
        CourseLevel.INTERMEDIATE -> R.drawable.ic_course_level_2
        CourseLevel.ADVANCED -> R.drawable.ic_course_level_3
        null -> R.drawable.ic_course_level_none
    }
}

/**
 * The receiver is non-null, so callers must resolve a missing level first.
 */
@StringRes
fun CourseLevel.toCourseLevelTextId(): Int {
    return when (this) {
        CourseLevel.BEGINNER -> R.string.self_study__course_level_beginner
        CourseLevel.INTERMEDIATE -> R.string.self_study__course_level_intermediate
        CourseLevel.ADVANCED -> R.string.self_study__course_level_advanced
    }
}

/**
 * Labels match toCourseLevelNumber, for example INTERMEDIATE gives "2"; null gives "N".
 */
fun CourseLevel?.toCourseLevelShortText(): String {
    return when (this) {
        CourseLevel.BEGINNER -> "1"
        CourseLevel.INTERMEDIATE -> "2"
        CourseLevel.ADVANCED -> "3"
        null -> "N"
    }
}

fun CourseLevel.toCourseLevelNumber(): Int {
    return when (this) {
        CourseLevel.BEGINNER -> 1
        CourseLevel.INTERMEDIATE -> 2
        CourseLevel.ADVANCED -> 3
    }
}

/**
 * Only null counts as inactive; every defined level shares the active color.
 */
@ColorRes
fun CourseLevel?.toCourseLevelTextColorId(): Int {
    return when (this) {
        null -> R.color.self_study__course_level_inactive
        else -> R.color.self_study__course_level_active
    }
}
