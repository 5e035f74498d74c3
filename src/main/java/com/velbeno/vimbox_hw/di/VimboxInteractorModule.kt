/*
 * Picks the homework step container interactor from the platform stored in VimboxPreferences, and
 * exposes HomeworkInteractor as the step interactor; both candidates are injected before the
 * choice.
 */
package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor
import com.velbeno.vimbox_hw.domain.interactor.WebviewOnlyInteractor

import dagger.Module
import dagger.Provides

import velbeno.words.core.data.model.VimboxPlatform

@Module
class VimboxInteractorModule {

    @Provides
    fun provideHomeworkStepContainerInteractor(
        vimboxPreferences: VimboxPreferences,
        webviewOnlyInteractor: WebviewOnlyInteractor,
        hwInteractor: HomeworkInteractor,
    ): HomeworkStepContainerInteractor<HomeworkData> {
        // Exhaustive when: a new VimboxPlatform value fails compilation until it gets a branch.
        // Being unscoped, this rereads the platform on each injection.
        return when (vimboxPreferences.platform) {
                VimboxPlatform.ADULTS -> hwInteractor
                VimboxPlatform.SKYSMART -> webviewOnlyInteractor
            }
    }

    /**
     * Same HomeworkInteractor binding, upcast to HomeworkStepInteractor.
     */
    @Provides
    fun provideHomeworkStepInteractor(
        homeworkInteractor: HomeworkInteractor
    ): HomeworkStepInteractor = homeworkInteractor
}
