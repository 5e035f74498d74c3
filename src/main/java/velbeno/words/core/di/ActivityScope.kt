/*
 * javax.inject scope annotation, kept at runtime, for bindings marked ActivityScope.
 */
package velbeno.words.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
