/*
 * Qualifier that selects the exercise flow's router, Cicerone and navigator holder.
 */
package velbeno.words.selfstudy.di.module

import javax.inject.Qualifier

@Qualifier
annotation class SelfStudyExerciseRouter
