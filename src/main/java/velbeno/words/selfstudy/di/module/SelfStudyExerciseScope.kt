/*
 * Dagger scope annotation, kept at runtime, for exercise-flow bindings.
 */
package velbeno.words.selfstudy.di.module

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SelfStudyExerciseScope
