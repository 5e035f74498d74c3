package com.velbeno.talks.di

import javax.inject.Scope

/**
 * Lives as long as the teachers pager (TalksTeachersContainerFragment) and its teacher pages.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TeachersDetailsFlowScope
