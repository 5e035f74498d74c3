/*
 * Request payload that carries only a product id, kept as a private read-only value.
 */
package velbeno.words.profilestudent.data.model.lessons

data class ContinueStudyingRequest(private val productId: Long)
