/*
 * Looks up the topic by the injected topic id when the first view attaches and pushes it to the
 * view through bindTopic. startTalkWithTopic then runs the topic use case behind the
 * "DEFAULT_MODAL_WAIT_DIALOG" load subscription. On success it navigates to the talks search
 * screen, and on failure it reports the error to analytics.
 */
package com.velbeno.talks.ui.topics.detail

import com.velbeno.talks.data.model.network.Topic
import com.velbeno.talks.di.TalksTopicId
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksTopicUseCase
import com.velbeno.talks.domain.TalksTopicsUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.network.exceptions.reportException

class TalksTopicsDetailPresenter
@Inject
constructor(
    private val talksTopicsUseCase: TalksTopicsUseCase,
    private val analytics: TalksAnalytics,
    private val talksTopicUseCase: TalksTopicUseCase,
    @TalksTopicId private val topicId: String,
) : MoxyBasePresenter<TalksTopicsDetailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        talksTopicsUseCase.findTopic(topicId).subscribeToSilence { onValue { view, topic -> view.bindTopic(topic) } }
    }

    fun startTalkWithTopic(topic: Topic) {
        talksTopicUseCase(topic).subscribeToLoad("DEFAULT_MODAL_WAIT_DIALOG") {
            onValue { _, _ -> router.navigateTo(TalksSearchScreen()) }
            // On error nothing navigates; reportException passes the error and the error response
            // to onTalksSearchCompleted.
            onError { _, e ->
                e.reportException { error, errorResponse ->
                    analytics.onTalksSearchCompleted(error, errorResponse)
                }
            }
        }
    }
}
