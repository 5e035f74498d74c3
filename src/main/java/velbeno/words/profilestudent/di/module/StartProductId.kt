/*
 * Qualifier separating the start fragment's product id Long from other Long bindings.
 */
package velbeno.words.profilestudent.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StartProductId
