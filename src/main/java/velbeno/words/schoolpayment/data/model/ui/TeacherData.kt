/*
 * Gives a read-only view of a teacher-based option: the teacher's name, the number of lessons left
 * and the avatar.
 */
package velbeno.words.schoolpayment.data.model.ui

import velbeno.words.core.data.model.Picture

interface TeacherData {
    val teacherName: String
    val lessonsLeft: Int
    val avatar: Picture
}
