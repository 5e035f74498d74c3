/*
 * Supplies the practices block for the widget list and handles its clicks. observeData first emits
 * a block of shimmer placeholders. When the use case returns, it emits a block of practices mapped
 * for the main screen, and each emission is a one-element list. The click handlers only navigate,
 * either to the full practices list or to one practice's stories.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase
import velbeno.words.selfstudy_practice.ui.practices.PracticesMapper
import velbeno.words.selfstudy_practice.ui.practices.SelfStudyPracticesScreen
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesScreen

class SelfStudyPracticeProducer @Inject constructor(
    private val useCase: SelfStudyPracticesUseCase,
    private val practicesMapper: PracticesMapper,
    private val router: MvpRouter
) : UnwidgetProducer {

    fun onOpenPracticesClicked() {
        router.navigateTo(SelfStudyPracticesScreen)
    }

    fun onSelStudyPracticeClicked(practice: Practice) {
        router.navigateTo(SelfStudyStoriesScreen(practice))
    }

    override fun observeData(): Observable<List<Any>> {
        // Only the first page of ten is requested. An error from the use case ends the stream
        // after the placeholders, and nothing here retries.
        return useCase.getPractices(page = 1, perPage = 10)
            .toObservable()
            .map<List<Any>> { practices ->
                listOf(SelfStudyUnwidgetBlock(practicesMapper.mapPracticesForMainScreen(practices.data)))
            }
            .startWith(
                listOf(SelfStudyUnwidgetBlock(practices = (0..10).map { ShimmerPlaceholder }))
            )
    }
}
