package velbeno.words.training.di.module

import javax.inject.Qualifier

/** Marks the navigator provider of the training screen's own container. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrainingNavigator
