package velbeno.words.messenger.di.module

import javax.inject.Qualifier

/** The Gson that reads and writes the chat database's message blocks (GsonForFirebase). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForFirebase
