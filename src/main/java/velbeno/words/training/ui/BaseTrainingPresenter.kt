/*
 * Base for training presenters. It holds the field-injected collaborators that subclasses use.
 * Each time the screen starts, it subscribes the view to the bonus stream. The lateinit fields are
 * set only when the component injects the presenter, and reading one before that throws.
 */
package velbeno.words.training.ui

import velbeno.mvp_base.BasePresenter
import velbeno.words.core.domain.TrainingSubscriptionChecker
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase
import velbeno.words.training.domain.prepare.TrainingBonusUseCase
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import javax.inject.Inject

/**
 * What every training screen's presenter shares: the bonus points the answers earn, shown while
 * the screen is started, and the analytics of the results.
 */
open class BaseTrainingPresenter<V : BaseTrainingView>(router: MvpRouter) : BasePresenter<V>(router) {

    @Inject
    lateinit var trainingBonusUseCase: TrainingBonusUseCase

    @Inject
    lateinit var trainingFeatureRequest: TrainingFeatureRequest

    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    @Inject
    lateinit var subscriptionChecker: TrainingSubscriptionChecker

    @Inject
    lateinit var trainingParams: TrainingParams

    /**
     * A use case called like a function: each call raises the stored count of finished trainings,
     * so it should be called once for each finished training.
     */
    @Inject
    lateinit var isShouldRateApp: RateAppAfterTrainingUseCase

    @Inject
    lateinit var userPreferences: TrainingSettingsPreferences

    @Inject
    lateinit var audioController: AudioController

    @Inject
    lateinit var segmentAnalyticsManager: TrainingSegmentAnalytics

    @Inject
    lateinit var userSocialController: UserSocialController

    override fun onStart() {
        super.onStart()
        // The subscription is made again on every start; the pair's first value is the points just
        // earned and the second is the total, passed to showBonus in that order.
        subscribeUI(trainingBonusUseCase.observe(), object : ViewSubscriber<V, Pair<Int, Int>>() {
            override fun onValue(view: V, value: Pair<Int, Int>) {
                view.showBonus(value.first, value.second)
            }
        })
    }
}
