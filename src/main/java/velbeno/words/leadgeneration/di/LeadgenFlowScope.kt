package velbeno.words.leadgeneration.di

import javax.inject.Scope

/** Lives as long as the first-lesson flow fragment. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LeadgenFlowScope
