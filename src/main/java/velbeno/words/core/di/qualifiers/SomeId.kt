/*
 * javax.inject qualifier, kept at runtime, that sets apart bindings tagged SomeId.
 */
package velbeno.words.core.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SomeId
