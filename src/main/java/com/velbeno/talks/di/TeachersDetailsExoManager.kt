package com.velbeno.talks.di

import javax.inject.Qualifier

/**
 * The ExoPlayerManager the teacher pages share, one per teachers flow.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TeachersDetailsExoManager
