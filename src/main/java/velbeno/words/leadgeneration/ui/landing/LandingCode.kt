/*
 * Qualifier marking the injected String that holds the requested landing's code.
 */
package velbeno.words.leadgeneration.ui.landing

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LandingCode
