package velbeno.words.selfstudy_practice.di

import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.RendererBindModule
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.EmbedInputRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VConversation
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import velbeno.words.selfstudy_practice.ui.render.tags.VConversationSelfStudyRenderer
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.SelfStudyExternalInputPresenter

/**
 * Map keys only have to be unique within each map type. So VInput can key both a renderer and a
 * presenter, but a second renderer for the same key would clash. The shared blocks' renderers come
 * from RendererBindModule.
 */
@Module(includes = [RendererBindModule::class])
abstract class SelfStudyRenderersModule {

    /** The gap drawn as the self-study one and handed to its presenter (EmbedInputRenderer), which opens the answer field. */
    @Binds
    @IntoMap
    @ClassKey(VInput::class)
    abstract fun embedInput(renderer: EmbedInputRenderer): BaseRenderer<out VItem, out View>

    @Binds
    @IntoMap
    @ClassKey(VConversation::class)
    abstract fun conversation(renderer: VConversationSelfStudyRenderer): BaseRenderer<out VItem, out View>

    /**
     * Registers the external input presenter for VInput items alongside the embedded renderer.
     */
    @Binds
    @IntoMap
    @ClassKey(VInput::class)
    abstract fun bindInputPresenter(presenter: SelfStudyExternalInputPresenter): VimPresenter<*, *>

}
