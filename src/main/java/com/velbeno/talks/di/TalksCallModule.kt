package com.velbeno.talks.di

import dagger.Module
import dagger.Provides
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.MediaPermissionsStateProvider

@Module
class TalksCallModule {

    @Provides
    fun mediaPermissionsStateProvider(provider: MediaPermissionsStateProvider): IMediaPermissionsStateProvider = provider
}
