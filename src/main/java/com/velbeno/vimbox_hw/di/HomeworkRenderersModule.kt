package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.ui.renderer.RendererBindModule
import dagger.Module

/**
 * The block renderers, for the screens that render steps natively.
 */
@Module(includes = [RendererBindModule::class])
abstract class HomeworkRenderersModule
