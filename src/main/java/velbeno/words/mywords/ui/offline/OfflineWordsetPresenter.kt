/*
 * On first attach, it reads the list of offline wordsets once and shows the one whose id matches
 * wordsetId. Removal calls the use case with that id and leaves the screen.
 */
package velbeno.words.mywords.ui.offline

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.domain.offline.GetOfflineWordsetsUseCase
import velbeno.words.mywords.domain.offline.RemoveOfflineWordsUseCase
import velbeno.words.words_data.data.model.OfflineWordset

/**
 * One wordset kept offline: its name and the size of its saved sounds, which the user may remove.
 */
@InjectViewState
internal class OfflineWordsetPresenter @Inject constructor(
    @SomeId private val wordsetId: Int,
    private val getOfflineWordsetsUseCase: GetOfflineWordsetsUseCase,
    private val removeOfflineWordsUseCase: RemoveOfflineWordsUseCase
) : MoxyBasePresenter<OfflineWordsetView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // take(1) reads the list once, so later changes to it do not update the screen.
        subscribeUI(getOfflineWordsetsUseCase().take(1), object : SilenceSubscriber<OfflineWordsetView, List<OfflineWordset>>() {
            override fun onValue(view: OfflineWordsetView, value: List<OfflineWordset>) {
                // With no match, nothing is shown. If several entries share the id, the first one
                // wins.
                value.firstOrNull { it.wordsetId == wordsetId }?.let { viewState.showWordset(it) }
            }
        })
    }

    fun removeOfflineData() {
        removeOfflineWordsUseCase(wordsetId)
        // router.back runs as soon as the removal call returns.
        router.back()
    }
}
