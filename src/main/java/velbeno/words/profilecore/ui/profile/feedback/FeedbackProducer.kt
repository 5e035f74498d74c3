/*
 * Supplies the profile with a feedback row only when the feedback feature is enabled, and hands
 * the row's click on to the feature request.
 */
package velbeno.words.profilecore.ui.profile.feedback

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilecore.ProfileCoreFeatureRequest

class FeedbackProducer @Inject constructor(
    private val featureControlProvider: FeatureControlProvider,
    private val featureRequest: ProfileCoreFeatureRequest
) : UnwidgetProducer {

    /**
     * Both flags are read once per call; the Observable emits that single list, empty or holding
     * one FeedbackBlock, then completes.
     */
    override fun observeData(): Observable<List<Any>> {
        return mutableListOf<Any>().apply {
            if (featureControlProvider.isFeedbackEnabled()) {
                add(FeedbackBlock(featureControlProvider.isTeachers()))
            }
        }.let { Observable.just<List<Any>>(it) }
    }

    fun onWriteDevsClicked() {
        featureRequest.sendFeedback()
    }
}
