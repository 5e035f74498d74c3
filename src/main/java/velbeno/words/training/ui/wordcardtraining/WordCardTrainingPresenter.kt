package velbeno.words.training.ui.wordcardtraining

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.domain.training.CheckWordTrainingUseCase
import velbeno.words.training.domain.training.TrainingInteractorImpl
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.base.BaseTrainingMechanicsView

/** The presenter of a card's word screens: the new word, and the verdict after an answer. */
@InjectViewState
class WordCardTrainingPresenter @Inject constructor(
    @SomeId meaningId: Long,
    private val featureRequest: TrainingFeatureRequest,
    checkWordTrainingUseCase: CheckWordTrainingUseCase,
    trainingInteractor: TrainingInteractorImpl
) : BaseTrainingMechanicPresenter<BaseTrainingMechanicsView>(meaningId, checkWordTrainingUseCase, trainingInteractor)
