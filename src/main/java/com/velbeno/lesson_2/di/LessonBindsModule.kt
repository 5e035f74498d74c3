/*
 * Lets the lesson graph hand out VimboxApiImpl wherever VimboxApi is requested.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.domain.VimboxApi
import com.velbeno.lesson_2.domain.VimboxApiImpl
import dagger.Binds
import dagger.Module

@Module
interface LessonBindsModule {

    @Binds
    fun vimboxApi(impl: VimboxApiImpl): VimboxApi
}
