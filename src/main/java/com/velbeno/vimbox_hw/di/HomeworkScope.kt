package com.velbeno.vimbox_hw.di

import javax.inject.Scope

/** Lives as long as the screen that hosts one homework (its steps share the interactor and the web-app bridge). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeworkScope
