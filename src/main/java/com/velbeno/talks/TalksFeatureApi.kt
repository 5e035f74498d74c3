/*
 * Surface other modules use to reach the talks feature: opening its showcase screen, supplying a
 * talks screen, building banner and quick-start feed widgets, and fetching a current state to pass
 * back with a router.
 */
package com.velbeno.talks

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Maybe

import velbeno.words.core.data.model.talks.TalksState
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget

interface TalksFeatureApi {

    fun openTalksShowcaseScreen()

    fun getCurrentTalksState(): Maybe<TalksState?>

    fun handleCurrentTalksState(
        currentTalksState: TalksState?,
        router: MvpRouter
    )

    fun getTalksScreen(): AppScreen

    fun talksBannerWidget(compactMode: Boolean = false): Unwidget<*>

    fun getTalksQuickStartFeedWidget(): Unwidget<*>
}
