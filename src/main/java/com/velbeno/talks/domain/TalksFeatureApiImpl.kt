/*
 * Exposes the Talks widgets, screens and navigation entry points through TalksFeatureApi. Each
 * screen choice calls isTalksEnabled on a TalksFeatureRequest fetched from its Provider on every
 * call: enabled users get the main screen, the rest get the showcase. getCurrentTalksState yields
 * the first state emitted for the current user. handleCurrentTalksState turns such a state into
 * navigation, opening the search or call screen as a chain after the main screen.
 */
package com.velbeno.talks.domain

import com.github.terrakok.cicerone.androidx.AppScreen
import com.velbeno.talks.TalksFeatureApi
import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.ui.call.TalksSearchScreen
import com.velbeno.talks.ui.call.phone.TalksCallScreen
import com.velbeno.talks.ui.feedblock.banner.TalksBannerUnwidget
import com.velbeno.talks.ui.feedblock.widget.TalksTriggerUnwidget
import com.velbeno.talks.ui.main.TalksMainScreen
import com.velbeno.talks.ui.showcase.TalksShowcaseScreen
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.data.model.talks.TalksState
import velbeno.words.core.data.model.talks.TalksState.State.MATCHING
import velbeno.words.core.data.model.talks.TalksState.State.MATCHING_FAILED
import velbeno.words.core.data.model.talks.TalksState.State.NOT_STARTED
import velbeno.words.core.data.model.talks.TalksState.State.TALK
import velbeno.words.core.di.qualifiers.ForTablet
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget

class TalksFeatureApiImpl @Inject constructor(
    private val talksBannerUnwidget: Provider<TalksBannerUnwidget>,
    private val talksTriggerUnwidget: Provider<TalksTriggerUnwidget>,
    private val router: MvpRouter,
    private val currentTalkUseCase: CurrentTalkUseCase,
    private val userAccountManager: UserAccountManager,
    @ForTablet private val isRunningOnTablet: Boolean,
    private val talksFeatureRequest: Provider<TalksFeatureRequest>
) : TalksFeatureApi {

    override fun talksBannerWidget(compactMode: Boolean): Unwidget<*> {
        // A fresh instance is taken from the provider on each call, and the compact flag is set on
        // it before it is returned.
        val widget = talksBannerUnwidget.get()
        widget.useCompactMode = compactMode
        return widget
    }

    override fun getTalksQuickStartFeedWidget(): Unwidget<*> {
        return talksTriggerUnwidget.get()
    }

    override fun getTalksScreen(): AppScreen {
        return if (talksFeatureRequest.get().isTalksEnabled())
            TalksMainScreen
        else
            TalksShowcaseScreen
    }

    override fun openTalksShowcaseScreen() {
        router.navigateTo(getTalksScreen())
    }

    override fun getCurrentTalksState(): Maybe<TalksState?> {
        // This requires a logged-in user, because the !! throws if getUserId returns null. Only
        // the first emitted state is used, and the Maybe completes empty if the source completes
        // without emitting.
        return currentTalkUseCase(userAccountManager.getUserId()!!).firstElement()
    }

    /**
     * Navigation goes through the router passed in as a parameter, not the injected one.
     */
    override fun handleCurrentTalksState(state: TalksState?, router: MvpRouter) {
        if (talksFeatureRequest.get().isTalksEnabled()) {
            // A null state, or any state not listed below, leaves navigation unchanged.
            when (state?.state) {
                NOT_STARTED, MATCHING_FAILED -> {
                    router.navigateTo(TalksMainScreen)
                }

                MATCHING -> {
                    router.newChain(TalksMainScreen, TalksSearchScreen())
                }

                TALK -> {
                    // In the TALK state the room hash must be present, because the !! throws when
                    // it is null.
                    router.newChain(
                        TalksMainScreen,
                        TalksCallScreen(
                            isRunningOnTablet,
                            state?.roomHash!!
                        )
                    )
                }
                else -> {}
            }
        } else
            router.navigateTo(TalksShowcaseScreen)
    }
}
