package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate
import dagger.Module
import dagger.Provides
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.network.NetworkState

/** The web versions of a homework's steps: one delegate per homework screen, reporting to its scope's fallback interactor. */
@Module
class FallbackDelegateModule {

    @Provides
    @HomeworkScope
    fun fallbackViewDelegate(
        fallbackInteractor: FallbackInteractor,
        vimboxPreferences: VimboxPreferences,
        baseUrlProvider: BaseUrlProvider,
        networkState: NetworkState
    ): FallbackViewDelegate = FallbackViewDelegate(fallbackInteractor, vimboxPreferences, baseUrlProvider, networkState)
}
