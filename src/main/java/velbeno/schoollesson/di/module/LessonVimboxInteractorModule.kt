/*
 * Exposes one HomeworkInteractor under both its step interface and its step-container interface,
 * and includes the tag processor bindings.
 */
package velbeno.schoollesson.di.module

import com.velbeno.vimbox_hw.di.VimboxTagProcessorModule
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor
import dagger.Module
import dagger.Provides

@Module(includes = [VimboxTagProcessorModule::class])
class LessonVimboxInteractorModule {

    /**
     * Both providers are unscoped, so the two interfaces receive the same instance only when the
     * binding of HomeworkInteractor is scoped.
     */
    @Provides
    fun provideHomeworkStepInteractor(homeworkInteractor: HomeworkInteractor): HomeworkStepInteractor {
        return homeworkInteractor
    }

    @Provides
    fun provideHomeworkStepContainerInteractor(hwInteractor: HomeworkInteractor): HomeworkStepContainerInteractor<HomeworkData> {
        return hwInteractor
    }

}
