/*
 * Pairs a value with a mutable checked flag for selection lists.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule

data class CheckableDataWrapper<T>(val data: T, var isChecked: Boolean = false)
