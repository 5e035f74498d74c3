/*
 * A rating row for one user, whose position and room item stay mutable.
 */
package velbeno.words.punchsocial.data.firebase

import velbeno.words.messenger.data.models.StreamRoomItem

data class RatingItem(
    val userId: Int,
    var position: Int,
    val wordsUsed: Int,
    var user: StreamRoomItem? = null
)
