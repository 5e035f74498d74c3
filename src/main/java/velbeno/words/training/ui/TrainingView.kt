package velbeno.words.training.ui

/** The view of TrainingPresenter. */
interface TrainingView : BaseTrainingView
