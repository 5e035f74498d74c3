package velbeno.words.words_domain

/**
 * What the words domain asks of the app: the user's age, which the dictionary's answers depend on.
 */
interface WordsDomainFeatureRequest {
    val userAge: Int
}
