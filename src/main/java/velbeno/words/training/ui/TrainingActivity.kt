/*
 * Builds the training's Dagger component from the application's dependencies and the
 * TrainingParams in the launching intent, then injects the activity with it.
 */
package velbeno.words.training.ui

import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.training.TrainingModuleApi
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.di.DaggerTrainingActivityComponent
import velbeno.words.training.di.module.TrainingActivityModule

/** Runs the training its intent names (TrainingScreen). */
class TrainingActivity : BaseTrainingActivity() {

    override fun diInject() {
        // Without this extra the activity throws while injecting, so every launch must put the
        // params under ARG_TRAINING_PARAMS.
        val params = intent.getParcelableExtra<TrainingParams>(ARG_TRAINING_PARAMS)
            ?: throw IllegalArgumentException("no training params")
        // The casts require the application to be a ComponentProviderFactory whose component
        // implements TrainingModuleApi.Dependencies; if either is missing, the cast throws.
        DaggerTrainingActivityComponent.builder()
            .dependencies((application as ComponentProviderFactory).component as TrainingModuleApi.Dependencies)
            .trainingActivityModule(TrainingActivityModule(this, params))
            .build()
            .inject(this)
    }

    companion object {
        const val ARG_TRAINING_PARAMS = "training_params"
    }
}
