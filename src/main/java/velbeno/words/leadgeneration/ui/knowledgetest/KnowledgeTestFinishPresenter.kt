/*
 * Reports the user's test level for a product and then starts the app flow. onContinue converts
 * the Int level with KnowledgeLevel.convertToString and subscribes to SendEnglishLevelUseCase
 * through subscribeUI. Both completion and error call startAppInteractor.handleStart, so the user
 * moves on whether or not the report succeeds. Back presses take the same path.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.model.knowledgeTest.KnowledgeLevel
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.leadgeneration.domain.SendEnglishLevelUseCase

@InjectViewState
class KnowledgeTestFinishPresenter @Inject constructor(
        private var result: Int,
        @SomeId private var productId: Long,
        private val startAppInteractor: StartAppInteractor,
        private val sendEnglishLevelUseCase: SendEnglishLevelUseCase
): MvpBasePresenter<ResultView>(), NestedNavigation {
    /**
     * Returning true marks the back press as handled, so leaving the screen happens only through
     * onContinue.
     */
    override fun onBackPressed(): Boolean {
        onContinue()
        return true
    }

    /**
     * Each call starts a new send. Repeated taps or back presses can report the level more than
     * once.
     */
    fun onContinue() {
        subscribeUI(
                sendEnglishLevelUseCase(productId, KnowledgeLevel.convertToString(result)),
                object : LoadSubscriber<ResultView, Unit>() {

                    override fun onComplete(view: ResultView) {
                        super.onComplete(view)
                        startAppInteractor.handleStart()
                    }
                    // The failure is passed to the base subscriber first, and then the flow
                    // proceeds as on success.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        startAppInteractor.handleStart()
                    }
                }
        )
    }
}
