/*
 * Qualifier that separates the lesson VimboxHWApi from any other binding of that type.
 */
package velbeno.schoollesson.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LessonHwApi {
}
