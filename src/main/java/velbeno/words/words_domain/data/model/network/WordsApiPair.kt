package velbeno.words.words_domain.data.model.network

/**
 * Dictionary meanings together with the user words they belong to.
 */
data class WordsApiPair(
    val dictionaryMeanings: List<ApiMeaning>,
    val userWords: List<UserWordApi>
)
