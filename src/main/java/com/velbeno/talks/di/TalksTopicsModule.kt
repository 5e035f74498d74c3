package com.velbeno.talks.di

import dagger.Module

/**
 * Installed in the screens that show topics (main, teachers, topic detail); the topic use cases
 * they need are constructor-injected, so it binds nothing of its own.
 */
@Module
interface TalksTopicsModule
