/*
 * Wraps a single integer feedback value; as a data class it compares by value.
 */
package velbeno.schoollesson.data.model.network

data class FeedbackData(val feedback: Int)
