/*
 * Binds the training feature request, unscoped, and the word card training repository, held as a
 * singleton, to their app-side implementations.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.dbstore.domain.WordCardTrainingRepoImpl
import velbeno.words.domain.mediator.TrainingFeatureRequestImpl
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.WordCardTrainingRepo

@Module
interface TrainingBindingModule {

    @Binds
    fun trainingFeatureRequest(impl: TrainingFeatureRequestImpl): TrainingFeatureRequest

    @Singleton
    @Binds
    fun provideWordCardTrainingRepo(impl: WordCardTrainingRepoImpl): WordCardTrainingRepo
}
