package com.velbeno.talks.di

import javax.inject.Qualifier

/**
 * The id of the topic a topic screen shows.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TalksTopicId
