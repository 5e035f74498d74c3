package velbeno.words.leadgeneration.di

import javax.inject.Qualifier

/**
 * The Cicerone of the first-lesson flow, whose screens open inside the flow fragment.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LeadgenNavigation
