package velbeno.words.training.di

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import velbeno.words.core.di.ActivityScope
import velbeno.words.training.TrainingModuleApi
import velbeno.words.training.di.module.BaseTrainingModule2
import velbeno.words.training.di.module.TrainingActivityModule
import velbeno.words.training.ui.TrainingActivity

/**
 * The graph of one training activity: its module, the injectors of its screens and what it takes
 * from the app through TrainingModuleApi.Dependencies.
 */
@ActivityScope
@Component(
    dependencies = [TrainingModuleApi.Dependencies::class],
    modules = [TrainingActivityModule::class, BaseTrainingModule2::class, AndroidSupportInjectionModule::class]
)
interface TrainingActivityComponent {
    fun inject(activity: TrainingActivity)
}
