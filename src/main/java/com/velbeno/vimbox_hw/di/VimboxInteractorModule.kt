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

    /**
     * Unscoped, so the platform is read each time this is injected. Both interactors are built
     * before the body runs, whichever one is returned.
     */
    @Provides
    fun provideHomeworkStepContainerInteractor(
        vimboxPreferences: VimboxPreferences,
        webviewOnlyInteractor: WebviewOnlyInteractor,
        hwInteractor: HomeworkInteractor,
    ): HomeworkStepContainerInteractor<HomeworkData> {
        // when is used as an expression over the enum, so a new VimboxPlatform value won't compile
        // until it is mapped here.
        return when (vimboxPreferences.platform) {
                // The type argument is erased. The cast checks only the raw interface and throws
                // ClassCastException if it isn't implemented.
                VimboxPlatform.ADULTS -> hwInteractor as HomeworkStepContainerInteractor<HomeworkData>
                VimboxPlatform.SKYSMART -> webviewOnlyInteractor as HomeworkStepContainerInteractor<HomeworkData>
            }
    }

    /**
     * This cast throws at injection time if HomeworkInteractor stops implementing
     * HomeworkStepInteractor.
     */
    @Provides
    fun provideHomeworkStepInteractor(
        homeworkInteractor: HomeworkInteractor
    ): HomeworkStepInteractor = homeworkInteractor as HomeworkStepInteractor
}
