package velbeno.words.stories.data.ui

/**
 * The story's main button: its text, and the action (with its parameters) a tap starts.
 */
data class StoryButtonEntity(
    val text: String?,
    val action: String,
    val payload: Map<String, Any> = emptyMap()
)
