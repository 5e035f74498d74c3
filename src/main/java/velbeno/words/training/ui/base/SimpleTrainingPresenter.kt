package velbeno.words.training.ui.base

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.training.domain.training.CheckWordTrainingUseCase
import velbeno.words.training.domain.training.TrainingInteractorImpl

/** The presenter of the mechanics that need nothing beyond the shared card and answer handling. */
@InjectViewState
class SimpleTrainingPresenter @Inject constructor(
    checkWordTrainingUseCase: CheckWordTrainingUseCase,
    @SomeId meaningId: Long,
    trainingInteractor: TrainingInteractorImpl
) : BaseTrainingMechanicPresenter<BaseTrainingMechanicsView>(meaningId, checkWordTrainingUseCase, trainingInteractor)
