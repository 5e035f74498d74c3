/*
 * Dagger scope: each binding marked with it is made once per scoped component.
 */
package velbeno.words.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
