package velbeno.words.appcommon.di.module

import javax.inject.Qualifier
import javax.inject.Scope

/**
 * Keeps the tab flow's own router, Cicerone and holder apart from the app's MvpRouter bindings.
 */
@Qualifier
annotation class TabFlowRouter

/** One tab flow screen: its router lives as long as the screen. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TabFlowScope
