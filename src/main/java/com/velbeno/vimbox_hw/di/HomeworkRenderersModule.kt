package com.velbeno.vimbox_hw.di

import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.RendererBindModule
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.VConversationRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.EmbedInputRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VConversation
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The block renderers, for the screens that render steps natively: the shared ones, and
 * homework's own gaps (typed in the input over the step, with their presenter) and conversations
 * (the self-study render binds its own for these two).
 */
@Module(includes = [RendererBindModule::class])
abstract class HomeworkRenderersModule {

    @Binds
    @IntoMap
    @ClassKey(VInput::class)
    abstract fun bindInputRenderer(renderer: EmbedInputRenderer): BaseRenderer<out VItem, out View>

    @Binds
    @IntoMap
    @ClassKey(VConversation::class)
    abstract fun bindConversationRenderer(renderer: VConversationRenderer): BaseRenderer<out VItem, out View>

    @Binds
    @IntoMap
    @ClassKey(VInput::class)
    abstract fun bindInputPresenter(presenter: ExternalInputPresenter): VimPresenter<*, *>
}
