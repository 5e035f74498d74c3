package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.domain.parser.ParserConfig
import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioConfig
import dagger.Module
import dagger.Provides

/** How a homework's steps are read and played: every tag is kept, and the student plays the audio freely. */
@Module
class HomeworkConfigModule {

    @Provides
    fun homeworkAudioConfig(): AudioConfig = AudioConfig(isAudioForComprehension = false)

    @Provides
    fun homeworkParserConfig(): ParserConfig = ParserConfig()
}
