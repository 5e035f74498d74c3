/*
 * Backs the dictionary screen. Each time a view attaches, it reads training info for all words
 * from the repository and pushes it to the view's training button. It opens search through the
 * feature request, and it starts a training through the router after logging an analytics event.
 */
package velbeno.words.mywords.ui.catalog

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.training.ui.view.TrainingButtonPresenter
import velbeno.words.training.util.analytics.TrainingScreenKey
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.training.util.analytics.WordsTrainingMode

@InjectViewState
class DictionaryPresenter @Inject constructor(
    private val myWordsFeatureRequest: MyWordsFeatureRequest,
    private val analytics: TrainingSegmentAnalytics,
    private val trainingDBRepo: WordsTrainingDBRepo,
    private val router: MvpRouter): MvpBasePresenter<DictionaryView>(),
    TrainingButtonPresenter
{
    override fun attachView(view: DictionaryView) {
        super.attachView(view)

        // This runs on every attach, so the button reflects the repository as it is each time the
        // view returns. The repository call is made directly on the thread that runs attachView.
        viewState.updateTrainingButton(trainingDBRepo.trainingInfoForAllWords())
    }

    fun openSearchView() {
        myWordsFeatureRequest.openSearchScreen()
    }

    override fun onTrainingClicked(trainingType: MyWordsTrainingType) {

        // The event is sent before navigating, always with the WORDS mode and the WORDSET screen
        // key, whatever trainingType is.
        analytics.trainingClickedStartButton(WordsTrainingMode.WORDS, TrainingScreenKey.WORDSET)

        router.navigateTo(TrainingScreen(trainingType))
    }
}
