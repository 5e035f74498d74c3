package com.velbeno.talks.di

import dagger.Module
import dagger.Provides
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.MediaPermissionsStateProvider

@Module
class TalksCallModule {

    /** One per call: the call's presenter sets what its video widget shows and its session tells the partner. */
    @Provides
    @LessonScope
    fun mediaPermissionsStateProvider(provider: MediaPermissionsStateProvider): IMediaPermissionsStateProvider = provider
}
