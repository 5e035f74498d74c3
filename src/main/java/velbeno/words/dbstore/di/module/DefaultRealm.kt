package velbeno.words.dbstore.di.module

import javax.inject.Qualifier

/**
 * The Realm of my words and wordsets.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultRealm
