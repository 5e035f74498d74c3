/*
 * Dagger scope annotation, kept at runtime, giving one instance per scoped component.
 */
package velbeno.words.homework.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExerciseNestedFragmentScope
