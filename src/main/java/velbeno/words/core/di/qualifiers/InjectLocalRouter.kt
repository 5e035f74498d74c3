package velbeno.words.core.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the router, cicerone and navigator holder of a fragment's own local navigation.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectLocalRouter
