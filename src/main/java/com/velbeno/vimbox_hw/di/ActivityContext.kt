package com.velbeno.vimbox_hw.di

import javax.inject.Qualifier

/** The Context of the activity that shows the homework (themed, for views and dialogs). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
