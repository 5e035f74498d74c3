/*
 * Feeds the results screen its ResultTrainingData and its interactor.
 */
package velbeno.words.training.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.domain.result.ResultTrainingInteractor
import velbeno.words.training.domain.result.ResultTrainingInteractorImpl
import velbeno.words.training.ui.result.TrainingResultsFragment

/**
 * The results screen's data, from the fragment's arguments, and its interactor.
 */
@Module
class ResultTrainingFragmentModule {
    /**
     * getParcelable yields null when ARG_RESULT is missing, and !! then throws, so the results
     * fragment must be created with that argument set.
     */
    @Provides
    fun trainingInteractor(fragment: TrainingResultsFragment): ResultTrainingData =
        fragment.requireArguments().getParcelable(TrainingResultsFragment.ARG_RESULT)!!

    @Provides
    fun interactor(impl: ResultTrainingInteractorImpl): ResultTrainingInteractor = impl
}
