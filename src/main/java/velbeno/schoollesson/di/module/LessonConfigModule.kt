/*
 * Supplies the renderer audio settings and the parser settings for the lesson content
 * subcomponent. Neither provider is scoped, so each injection builds new objects.
 */
package velbeno.schoollesson.di.module

import com.velbeno.vimbox_hw.domain.parser.DefaultExclusionStrategy
import com.velbeno.vimbox_hw.domain.parser.ParserConfig
import com.velbeno.vimbox_hw.domain.parser.tags.VimRecord
import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioConfig
import dagger.Module
import dagger.Provides

@Module
class LessonConfigModule {

    @Provides
    fun lessonAudioConfig(): AudioConfig {
        return AudioConfig(
                isAudioForComprehension = false
        )
    }

    @Provides
    fun lessonParserConfig(): ParserConfig {
        // DefaultExclusionStrategy is attached to VimRecord, the only entry in the map.
        return ParserConfig(mutableMapOf(
            VimRecord::class.java to DefaultExclusionStrategy()
        ))
    }
}
