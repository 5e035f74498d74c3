/*
 * Supplies recommended compilations to the catalog list. It overrides observeData from
 * CatalogDataProducer to fetch compilations and keep only those of type recommendation that have
 * at least one wordset.
 */
package velbeno.words.mywords.ui.catalog

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.training.data.db.WordsetDbRepo

class RecommendationsDataProducer @Inject constructor(
        router: MvpRouter,
        private val myWordsApi: MyWordsApi,
        wordsetDbRepo: WordsetDbRepo,
        myWordsFeatureRequest: MyWordsFeatureRequest) : CatalogDataProducer(router, myWordsApi, wordsetDbRepo, myWordsFeatureRequest) {

    override fun observeData(): Observable<List<Any>> {
        return myWordsApi.getCompilations(1, 300).map<List<Any>> { apiCompilation ->
            mutableListOf<Any>().apply {
                // A compilation with a null type, null wordsetsData or an empty wordset list is
                // dropped, and a null compilations field yields an empty list.
                addAll(apiCompilation.compilations?.filter { compilation -> compilation.type == "recommendation" && compilation.wordsetsData?.wordsets?.isNotEmpty() ?: false } ?: emptyList())
            }
        }.toObservable().onErrorReturnItem(emptyList())
    }

}
