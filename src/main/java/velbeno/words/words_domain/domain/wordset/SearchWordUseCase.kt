package velbeno.words.words_domain.domain.wordset

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.words_domain.data.search.SearchWordApi
import velbeno.words.words_domain.data.search.Word

/**
 * Words of the dictionary that match the text; words without meanings are left out.
 */
class SearchWordUseCase @Inject constructor(
    private val searchWordApi: SearchWordApi
) {
    operator fun invoke(search: String, userAge: Int): Single<List<Word>> =
        searchWordApi.searchWords(search, userAge).map { words -> words.filter { it.meanings.isNotEmpty() } }
}
