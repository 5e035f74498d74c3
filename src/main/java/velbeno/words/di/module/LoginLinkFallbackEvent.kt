package velbeno.words.di.module

import javax.inject.Qualifier

/**
 * Qualifier for the event which fires when a login link fallback option is selected
 * */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginLinkFallbackEvent
