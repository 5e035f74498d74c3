package com.velbeno.lesson_2.di

import dagger.Module
import dagger.Provides
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.MediaPermissionsStateProvider

@Module
class LessonMainModule {

    @Provides
    fun mediaPermissionsStateProvider(provider: MediaPermissionsStateProvider): IMediaPermissionsStateProvider = provider
}
