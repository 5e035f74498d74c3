package velbeno.words.training.ui

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.training.data.model.TrainingParams

/** Opens the training of [params]; a training type alone trains all my words. */
class TrainingScreen(params: TrainingParams) : ActivityScreen(creator = { context ->
    Intent(context, TrainingActivity::class.java).putExtra(TrainingActivity.ARG_TRAINING_PARAMS, params)
}) {
    constructor(trainingType: MyWordsTrainingType) : this(TrainingParams.AllWordsTraining(trainingType))
}
