/*
 * Carries a free-text suggestion; the lesson collection id defaults to null.
 */
package velbeno.words.selfstudy_practice.data.models.post

class NoTopicRequest(
    val suggestion: String,
    val lessonCollectionId: Long? = null
)
