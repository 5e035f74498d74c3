/*
 * Resolves a per-user database reference by appending the user id to a fixed next-lesson path.
 */
package velbeno.words.lessonlauncher.util

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

private const val LESSONS_INFO_URL = "/mobile/v1/nextLesson/user/"

fun FirebaseDatabase.openLessonsInfo(userId: String): DatabaseReference {
    return getReference(LESSONS_INFO_URL).child(userId)
}
