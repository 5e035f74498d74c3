package com.velbeno.talks.di

import javax.inject.Qualifier

/**
 * The host TalksApi is built for.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TalksBaseUrl
