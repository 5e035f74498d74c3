package velbeno.words.training.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.ActivityScope
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.ui.TrainingInterfaceListener

/**
 * The training activity's own values: what is trained, the activity as the fragments' listener
 * and the navigator of its container.
 */
@Module
class TrainingActivityModule(
    private val listener: TrainingInterfaceListener,
    private val trainingParams: TrainingParams
) {
    @Provides
    @ActivityScope
    fun provideTrainingParamsHolder(): TrainingParams = trainingParams

    @Provides
    fun trainingInterfaceListener(): TrainingInterfaceListener = listener

    @Provides
    @ActivityScope
    @TrainingNavigator
    fun provideTrainingNavigator(impl: TrainingNavigatorProviderImpl): NavigatorProvider = impl
}
