/*
 * Dagger qualifier tagging the Firebase app, auth and database bindings.
 */
package velbeno.words.lessonlauncher.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LessonLauncher
