package velbeno.words.auth.di.annotations

import javax.inject.Qualifier

/** The subject that hands on the one-time codes read from incoming SMS. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NewSmsEvent
