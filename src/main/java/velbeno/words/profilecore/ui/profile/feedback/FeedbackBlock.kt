/*
 * Holds the one flag that chooses which feedback text the row shows.
 */
package velbeno.words.profilecore.ui.profile.feedback

data class FeedbackBlock(val isTeacher: Boolean)
