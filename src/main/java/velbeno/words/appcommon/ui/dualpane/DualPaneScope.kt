package velbeno.words.appcommon.ui.dualpane

import javax.inject.Qualifier
import javax.inject.Scope

/** One two-pane screen (a list beside its detail, on tablets). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DualPaneScope

/** Keeps the detail pane's Cicerone apart from the app's navigation. */
@Qualifier
annotation class DualPaneNavigation
