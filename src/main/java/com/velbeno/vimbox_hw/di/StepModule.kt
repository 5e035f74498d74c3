package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepFragment
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The shown step of a homework screen: a child of the screen's HomeworkScope subcomponent, so the
 * steps share the homework's interactor while each step gets its own presenters and context.
 */
@Module(subcomponents = [StepModule.HomeworkStepSubcomponent::class])
internal abstract class StepModule {

    @Binds
    @IntoMap
    @ClassKey(HomeworkStepFragment::class)
    abstract fun bindHomeworkStepInjector(factory: HomeworkStepSubcomponent.Factory): AndroidInjector.Factory<*>

    @StepScope
    @Subcomponent(modules = [ContextModule::class, StepFragmentModule::class])
    interface HomeworkStepSubcomponent : AndroidInjector<HomeworkStepFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<HomeworkStepFragment>
    }

    @Module
    abstract class StepFragmentModule {
        @Binds
        abstract fun fragment(fragment: HomeworkStepFragment): Fragment
    }
}
