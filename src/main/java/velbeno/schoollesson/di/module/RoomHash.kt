/*
 * Qualifier for telling apart bindings of one type, retained at runtime.
 */
package velbeno.schoollesson.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomHash {
}
