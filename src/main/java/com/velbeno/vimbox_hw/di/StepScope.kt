package com.velbeno.vimbox_hw.di

import javax.inject.Scope

/** Lives as long as one shown step of a homework. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StepScope
