/*
 * Scope annotation retained at runtime. Bindings marked with it are cached once per component that
 * carries it.
 */
package velbeno.schoollesson.di.module

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LessonScope
