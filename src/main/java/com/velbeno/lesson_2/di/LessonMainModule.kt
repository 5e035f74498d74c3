/*
 * Exposes the media permissions state provider under its interface, with LessonScope so there is
 * one instance per lesson subcomponent.
 */
package com.velbeno.lesson_2.di

import dagger.Module
import dagger.Provides
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.MediaPermissionsStateProvider

@Module
class LessonMainModule {

    @Provides
    @LessonScope
    fun mediaPermissionsStateProvider(provider: MediaPermissionsStateProvider): IMediaPermissionsStateProvider = provider
}
