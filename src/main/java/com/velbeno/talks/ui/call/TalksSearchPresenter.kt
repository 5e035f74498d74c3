/*
 * Drives the partner-search screen by watching the user's current talk state, remembering the room
 * hash while matching, and leaving the screen either into the call or back out.
 * startCurrentStateMonitoring must run before cancelSearch can send a cancel request, because only
 * the monitoring stream fills currentMatchingRoomHash; until then, cancelling just exits.
 * stopCurrentStateMonitoring disposes that stream. The notification and tech-support methods pass
 * straight to TalksFeatureRequest.
 */
package com.velbeno.talks.ui.call

import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.CancelMatchingRequest
import com.velbeno.talks.domain.CurrentTalkUseCase
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.ui.call.phone.TalksCallScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.talks.TalksState
import velbeno.words.core.di.qualifiers.ForTablet
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.toCodeResultPair
import velbeno.words.core.data.network.exceptions.ClientApiException

/**
 * Поиск собеседников
 * */
@InjectViewState
class TalksSearchPresenter @Inject constructor(
    private val talksApi: TalksApi,
    private val talksFeatureRequest: TalksFeatureRequest,
    private val currentTalkUseCase: CurrentTalkUseCase,
    private val accountManager: UserAccountManager,
    val analytics: TalksAnalytics,
    @ForTablet private val isRunningOnTablet: Boolean
) : MoxyBasePresenter<TalksSearchView>() {

    /**
     * Room hash of the search in progress. It is set while the latest state is MATCHING and reset
     * to null on any other state, so cancelSearch only targets a live match.
     */
    private var currentMatchingRoomHash: String? = null
    /**
     * Holds the monitoring subscription so that stopCurrentStateMonitoring can dispose it.
     */
    private var disposable: Disposable? = null

    // признак, что поиск был
    private var matchingReceived: Boolean = false

    /**
     * следит за следующей комнатой
     * */
    internal fun startCurrentStateMonitoring() {
        // Requires a logged-in user: a null getUserId() throws here through !! before any
        // subscription exists.
        disposable = currentTalkUseCase(accountManager.getUserId()!!)
            .doOnNext {
                currentMatchingRoomHash = if (it.state == TalksState.State.MATCHING) {
                    it.roomHash
                } else {
                    null
                }
                // Once set, the flag stays true, so a later MATCHING_FAILED exits only if a search
                // was actually seen under way.
                if (it.state == TalksState.State.MATCHING) {
                    matchingReceived = true
                }
            }
            .filter { it.state == TalksState.State.TALK || it.state == TalksState.State.MATCHING_FAILED }
            .firstElement()
            .subscribe(
                {
                    // firstElement ends the stream at the first TALK or MATCHING_FAILED, so
                    // navigation happens at most once per start; earlier MATCHING updates only
                    // pass through doOnNext.
                    if (it.state == TalksState.State.TALK) {
                        goToCallScreen(it)
                    } else if (it.state == TalksState.State.MATCHING_FAILED && matchingReceived) {
                        // A MATCHING_FAILED that arrives before any MATCHING is ignored, and
                        // because the stream has already completed, the screen stays open.
                        router.exit()
                    }
                },
                {
                    // The throwable is cast to Exception to fit the view signature, and it is
                    // shown with an empty message.
                    viewState.showError("", it as java.lang.Exception, ShouldBreakHolder(false))
                }
            )
    }

    /**
     * остановить слежку за следующей комнатой
     * */
    internal fun stopCurrentStateMonitoring() {
        disposable?.dispose()
    }

    private fun goToCallScreen(talksState: TalksState) {
        // replaceScreen swaps the search screen for the call, so going back skips the search.
        // roomHash must be non-null in the TALK state or !! throws.
        router.replaceScreen(TalksCallScreen(isRunningOnTablet, talksState.roomHash!!))
    }

    /**
     * отмена поиска
     * */
    fun cancelSearch() {
        // With no known matching room there is nothing to cancel on the server, so the elvis
        // branch only exits.
        currentMatchingRoomHash?.also {
            subscribeToLoad(
                talksApi.cancelMatching(CancelMatchingRequest(it))
            ) {
                // Both outcomes exit the screen; only the analytics result differs.
                onComplete { _, _ ->
                    analytics.onTalksCancelSearchCompleted(SlaResult.Success)
                    router.exit()
                }
                onError { _, thr ->
                    val (code, result) = thr.toCodeResultPair()
                    val cause = thr.cause
                    // An error key is reported only when the error maps to InternalError and its
                    // cause is a ClientApiException; then the key of the first listed error is
                    // used. Any other failure reports null.
                    val errorKey = if (result is SlaResult.InternalError && cause is ClientApiException) {
                        cause.clientApiError.errors?.firstOrNull()?.errorKey
                    } else null
                    analytics.onTalksCancelSearchCompleted(result, code, errorKey)
                    router.exit()
                }
            }
        } ?: router.exit()
    }

    /**
     * Открыт чат с техподдержкой
     */
    fun openTechSupport() {
        talksFeatureRequest.openTechSupport()
    }

    /**
     * разрешены ли нотификации приложения.
     */
    fun isAppNotificationsEnabled(): Boolean {
        return talksFeatureRequest.notificationAdapter().isSchoolNotificationsEnabled()
    }

    fun openAppNotificationSettings() {
        talksFeatureRequest.notificationAdapter().openNotificationScreen()
    }
}
