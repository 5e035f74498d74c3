/*
 * Request payload pairing a requested date with a free-text reason.
 */
package velbeno.words.profilestudent.data.model.lessons

import java.util.Date

data class MoveNextLessonRequest(
    private val requestedDate: Date,
    private val reasonText: String
)
