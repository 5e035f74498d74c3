/*
 * Binds XYClickListenerService as the XYClickDispatcher implementation inside the render
 * fragment's subcomponent.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import dagger.Binds
import dagger.Module

@Module
interface WordClickBindModule {

    /**
     * This binding has no scope, so whether instances are shared depends on how
     * XYClickListenerService is bound. Within tagProcessor, the one injected instance is reused
     * throughout.
     */
    @Binds
    fun bindClickService(fr : XYClickListenerService): XYClickDispatcher
}
