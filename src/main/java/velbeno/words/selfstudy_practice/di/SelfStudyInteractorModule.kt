/*
 * Lets code that asks for HomeworkStepInteractor or HomeworkStepContainerInteractor<HomeworkData>
 * receive the injected SefStudyRenderInteractor, which must implement both. Whether the two
 * bindings share one instance depends on how SefStudyRenderInteractor itself is scoped.
 */
package velbeno.words.selfstudy_practice.di

import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor
import dagger.Module
import dagger.Provides
import velbeno.words.selfstudy_practice.domain.interactor.SefStudyRenderInteractor

@Module
class SelfStudyInteractorModule {

    @Provides
    fun provideHomeworkStepInteractor(homeworkInteractor: SefStudyRenderInteractor): HomeworkStepInteractor {
        return homeworkInteractor
    }

    @Provides
    fun provideHomeworkStepContainerInteractor(hwInteractor: SefStudyRenderInteractor): HomeworkStepContainerInteractor<HomeworkData> {
        return hwInteractor
    }
}
