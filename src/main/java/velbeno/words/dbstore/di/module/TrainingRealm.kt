package velbeno.words.dbstore.di.module

import javax.inject.Qualifier

/**
 * The Realm a training works on, off the main thread.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrainingRealm
