/*
 * Binds XYClickDispatcher to XYClickListenerService, so any request for the dispatcher, such as
 * tagProcessor's, receives that service.
 */
package velbeno.words.selfstudy_practice.di

import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService

import dagger.Binds
import dagger.Module

@Module
interface WordClickBindModule {
    @Binds
    fun bindClickService(service: XYClickListenerService): XYClickDispatcher
}
