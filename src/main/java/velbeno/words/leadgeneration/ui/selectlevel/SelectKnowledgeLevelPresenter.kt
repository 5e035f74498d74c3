/*
 * Holds the chosen knowledge level for one product and drives the selection screen through Moxy
 * view-state commands. The fragment reports taps through onKnowledgeLevelSelected, onContinue and
 * onDescriptionClicked. Each attach restores the highlighted level and refreshes the continue
 * button. Continuing either opens the knowledge test or sends the level and then runs the app
 * start flow.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import androidx.annotation.StringRes
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.model.knowledgeTest.KnowledgeLevel
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences
import velbeno.words.leadgeneration.domain.SendEnglishLevelUseCase
import velbeno.words.leadgeneration.ui.selectlevel.description.KnowledgeLevelDescriptionScreen

@InjectViewState
class SelectKnowledgeLevelPresenter @Inject constructor(
    @SomeId private var productId: Long,
    private val contentLanguageManager: ContentLanguageManager,
    private val router: MvpRouter,
    private val leadGenerationFeatureRequest: LeadGenerationFeatureRequest,
    private val leadGenerationUserPreferences: LeadGenerationUserPreferences,
    private val sendEnglishLevelUseCase: SendEnglishLevelUseCase,
    private val startAppInteractor: StartAppInteractor
) : MvpBasePresenter<SelectKnowledgeLevelView>(), NestedNavigation {
    companion object {
        private const val DEFAULT_ENGLISH_LEVEL = -100
    }

    /**
     * -100 means nothing is chosen yet, -1 means the unknown option, and 0 to 5 are the fragment's
     * level views.
     */
    private var selectedKnowledgeLevel = DEFAULT_ENGLISH_LEVEL

    @StringRes
    private fun getContinueText() = when {
        selectedKnowledgeLevel == DEFAULT_ENGLISH_LEVEL -> R.string.knowledge_level_pass_test_or_next
        selectedKnowledgeLevel != -1 -> R.string.continue_label
        else -> R.string.knowledge_level_pass_test
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The unknown option is shown only when isRuSpeakingOrFromRuByUaKz returns true.
        viewState.showLangOptions(contentLanguageManager.isRuSpeakingOrFromRuByUaKz())
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks back as handled, and the app start flow runs instead.
        startAppInteractor.handleStart()
        return true
    }

    override fun attachView(view: SelectKnowledgeLevelView) {
        super.attachView(view)
        // A choice already held in memory wins over preferences. The saved preference is read only
        // when nothing is chosen: a stored 3 sets the field to 3 and highlights the level-3 view.
        if (selectedKnowledgeLevel != DEFAULT_ENGLISH_LEVEL) {
            viewState.selectLevel(selectedKnowledgeLevel)
        } else {
            val pref = leadGenerationUserPreferences.userKnowledgeLevel
            if (pref.isSet) {
                selectedKnowledgeLevel = pref.get()
                viewState.selectLevel(selectedKnowledgeLevel)
            }
        }
        // This runs on every attach, so the button matches the field even when nothing was
        // restored.
        updateContinueButton()
    }

    fun onKnowledgeLevelSelected(level: Int) {
        selectedKnowledgeLevel = level
        updateContinueButton()
    }

    fun onDescriptionClicked() {
        router.openDialog(KnowledgeLevelDescriptionScreen)
    }

    private fun updateContinueButton() {
        // The button is enabled for every value except -100, including -1.
        viewState.updateContinueButton(selectedKnowledgeLevel != DEFAULT_ENGLISH_LEVEL, getContinueText())
    }

    fun onContinue() {
        when {
            // For -1, no level is sent and the knowledge test starts for this product instead.
            selectedKnowledgeLevel == -1 -> leadGenerationFeatureRequest.startKnowledgeTest(productId)
            else -> {
                val useCase = sendEnglishLevelUseCase(
                    productId, KnowledgeLevel.convertToString(selectedKnowledgeLevel)
                )
                // Completion and failure both go on to the app start flow after the subscriber's
                // base handlers run, so a failed send does not keep the user here.
                subscribeUI(useCase, object : LoadSubscriber<SelectKnowledgeLevelView, Unit>() {
                    override fun onComplete(view: SelectKnowledgeLevelView) {
                        super.onComplete(view)
                        startAppInteractor.handleStart()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        startAppInteractor.handleStart()
                    }
                })
            }
        }
    }
}

private const val LEVEL_NOT_SELECTED = -100
