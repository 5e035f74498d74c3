/*
 * Runs the platform onboarding screen. Each attach subscribes to the data and events of the added
 * unwidget producers: value lists go to the view, and an OpenStories event opens the stories
 * screen. Visible list positions from the view are debounced and turned into video resume or pause
 * calls. Close either hands off to startAppInteractor for child products or opens a new screen
 * chain for all other products. Producers are read when a subscription builds the delegate at
 * attach time.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.ui.adultactions.AdultActionsScreen
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.ui.products.isPremium
import velbeno.words.platformoboarding.OnboardingStoriesUnwidgetEvent

@InjectViewState
@FragmentScope
class PlatformOnboardingPresenter @Inject constructor(
    private val router: MvpRouter,
    private val productType: ProductType,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val startAppInteractor: StartAppInteractor
) : MvpBasePresenter<PlatformOnboardingView>() {

    /**
     * Holds the most recent list from the data stream, so rebindValues can push it again without
     * subscribing again.
     */
    private var unwidgetValues: List<Any> = emptyList()
    /**
     * The view pushes its positions here, and the subscription made in onFirstViewAttach consumes
     * them.
     */
    private val visiblePositionsSubject: PublishSubject<List<Int>> =
        PublishSubject.create()
    private val unwidgetPresenterDelegate: UnwidgetPresenterDelegate.Builder =
        UnwidgetPresenterDelegate.Builder()

    /**
     * Holds the current data and event subscriptions as one group, so a later attach can dispose
     * both before making new ones.
     */
    private val unwidgetDisposables = CompositeDisposable()

    fun addDataProducer(producer: UnwidgetProducer) = unwidgetPresenterDelegate.add(producer)

    fun clearDataProducers() = unwidgetPresenterDelegate.clear()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The video plays only while the first item is on screen
        visiblePositionsSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeToSilence {
                // Only a position list that stays unchanged for 500 ms arrives here. For example,
                // [0,1] followed 200 ms later by [1,2] yields just [1,2], so the video is paused.
                onValue { viewState, visiblePositionsList ->
                    if (visiblePositionsList.contains(0)) {
                        viewState.resumeVideo()
                    } else viewState.pauseVideo()
                }
            }
    }

    fun onCloseClicked(permissionIsGranted: Boolean) {
        // A Child product ends onboarding through startAppInteractor. Any other type opens
        // AdultActionsScreen and then the referral screen as a new chain, with the premium flag
        // taken from the product type.
        when (productType) {
            is ProductType.Child -> {
                startAppInteractor.handleStart()
            }
            else -> {
                router.newChain(
                    AdultActionsScreen(productType.isPremium),
                    featureRequest.getReferralScreen()
                )
            }

        }
    }

    fun onVisiblePositionsChanged(positions: List<Int>) {
        visiblePositionsSubject.onNext(positions)
    }

    override fun attachView(view: PlatformOnboardingView) {
        super.attachView(view)
        subscribeToUnwidgetsDataAndEvents()
    }

    private fun subscribeToUnwidgetsDataAndEvents() {
        // Disposes the previous pair first, so repeated attaches do not leave old data and event
        // subscriptions running beside the new ones.
        unwidgetDisposables.clear()
        val dataDisposable = unwidgetPresenterDelegate
            .build()
            .observeData()
            .subscribeToSilence {
                // The list is cached before binding, so a rebind later gets the same list the view
                // last received.
                onValue { viewState, valuesList ->
                    unwidgetValues = valuesList
                    viewState.bindValues(valuesList)
                }
            }
        unwidgetDisposables.add(dataDisposable)

        val eventsDisposable = unwidgetPresenterDelegate
            .build()
            .observeEvents()
            .subscribeToSilence {
                // Every event other than OpenStories is ignored.
                onValue { _, event ->
                    if (event is OnboardingStoriesUnwidgetEvent.OpenStories) {
                        featureRequest.openOnboardingStoriesScreen(
                            event.storyId,
                            event.storyPagePosition,
                            productType.isPremium
                        )
                    }
                }
            }
        unwidgetDisposables.add(eventsDisposable)
    }

    /**
     * Replays the cached list. Before any data has arrived it binds an empty list.
     */
    fun rebindValues() {
        viewState.bindValues(unwidgetValues)
    }
}
