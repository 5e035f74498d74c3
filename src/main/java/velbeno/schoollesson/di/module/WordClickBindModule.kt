/*
 * Lets any request for XYClickDispatcher be served by XYClickListenerService.
 */
package velbeno.schoollesson.di.module

import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import dagger.Binds
import dagger.Module

@Module
interface WordClickBindModule {

    @Binds
    fun bindClickService(fr: XYClickListenerService): XYClickDispatcher
}
