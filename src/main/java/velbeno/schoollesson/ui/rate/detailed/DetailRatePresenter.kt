/*
 * Presenter for the detailed rating view. On first attach it subscribes to the interactor's
 * detailedRateConfig and shows each emitted step through showDetailedRate. onDetailedRate passes
 * the user's DetailedRate to the interactor's save, observed with a LoadSubscriber.
 */
package velbeno.schoollesson.ui.rate.detailed

import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.rate.DetailRateInteractor
import velbeno.schoollesson.domain.rate.DetailedRate
import velbeno.words.core.ui.subscribers.LoadSubscriber

@LessonScope
class DetailRatePresenter @Inject constructor(
    private val lessonRateInteractor: DetailRateInteractor,
) : MoxyBasePresenter<VideoDetailRateView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        lessonRateInteractor.detailedRateConfig.subscribeToSilence {
            onValue { rateLessonView, rateStep ->
                rateLessonView.showDetailedRate(rateStep)
            }
        }
    }

    fun onDetailedRate(detailedRate: DetailedRate) {
        lessonRateInteractor.save(detailedRate)
            .subscribeTo(LoadSubscriber())
    }
}
