/*
 * Searches wordsets by text through the API, asking only for the first page of 20 results.
 */
package velbeno.words.words_dictionary.domain

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.words_dictionary.data.SearchWordsetApi
import velbeno.words.words_dictionary.data.Wordset

class SearchWordsetUseCase @Inject constructor(
    private val searchWordsetApi: SearchWordsetApi
) {

    private val pageSize = 20

    operator fun invoke(search: String): Single<List<Wordset>> {
        // A reply without a list becomes an empty list, so callers never receive null.
        return searchWordsetApi.searchWordset(pageSize, 0, search).map { response ->
            response.wordsets ?: emptyList()
        }
    }

}
