package velbeno.words.stories

/**
 * What stories need from the app: the content language, and where a story's button leads.
 */
interface StoriesFeatureRequest {
    fun getContentLanguage(): String
    fun openStoryAction(action: String, payload: Map<String, Any>)
}
