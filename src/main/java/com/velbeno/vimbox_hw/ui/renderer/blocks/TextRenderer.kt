/*
 * Turns a VText block into a VimView. render gets the view from the inherited render, which uses
 * layoutId, and then fills it through renderVimViewContent. The question widgets also call
 * renderVimViewContent directly. It sets movement, action mode, line spacing and gravity, then
 * turns each child item into inline text or an inline overlay holding a child view. Child
 * renderers and measure delegates come from injected maps keyed by item class, so nested inlinable
 * items are rendered recursively with the same presenterAttacher.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.DefaultMeasureDelegate
import com.velbeno.vimbox_hw.ui.renderer.MeasureDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.RenderException
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickAndSelectMovementMethod
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinable
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.widget.InlineOverlay
import com.velbeno.vimbox_hw.ui.widget.InlineText
import com.velbeno.vimbox_hw.ui.widget.SearchInDictionaryActionMode
import com.velbeno.vimbox_hw.ui.widget.VimView
import javax.inject.Inject
import javax.inject.Provider

class TextRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val renderers: Map<Class<*>, @JvmSuppressWildcards Provider<BaseRenderer<out VItem, out View>>>,
    private val measureDelegates: Map<Class<*>, @JvmSuppressWildcards MeasureDelegate<out VInlinable, out View>>,
    private val searchInDictionaryActionMode: Provider<SearchInDictionaryActionMode>
) : BaseRenderer<VText, VimView>(context) {

    override val layoutId: Int = R.layout.vb__item_vim_view

    override fun render(
        item: VText,
        presenterAttacher: PresenterAttacher<in View>
    ): VimView {
        val vimView = super.render(item, presenterAttacher)
        renderVimViewContent(vimView, item, presenterAttacher)
        return vimView
    }

    fun renderVimViewContent(
        vimView: VimView,
        item: VText,
        presenterAttacher: PresenterAttacher<in View>
    ) {
        val actionMode = searchInDictionaryActionMode.get()
        // The provided action mode may be null. In that case no text view is bound and the
        // movement method gets null for it.
        actionMode?.setTextView(vimView.textView)
        vimView.setMovementMethod(ClickAndSelectMovementMethod.instance, actionMode)
        vimView.setLineMultiplier(item.lineSpacing)
        vimView.setGravity(item.gravity)
        // Items keep their order. The when branches are checked top to bottom, so VSimpleText and
        // NGram are caught before the general VInlinable branch. An NGram is wrapped in a
        // one-element VSimpleText and drawn by the same SimpleTextRenderer. Any other class throws
        // RenderException, which aborts the whole block.
        vimView.addItems(
            item.items.map { parsed ->
                when (parsed) {
                    is VSimpleText ->
                        (renderers[VSimpleText::class.java]?.get() as SimpleTextRenderer)
                            .renderText(parsed)
                            .let(::InlineText)

                    is NGram ->
                        (renderers[VSimpleText::class.java]?.get() as SimpleTextRenderer)
                            .renderText(VSimpleText(listOf(parsed)))
                            .let(::InlineText)

                    is VInlinable -> {
                        // An item with no renderer throws RenderException here. The cast only
                        // checks for BaseRenderer, not its type arguments.
                        val renderer = renderers[parsed::class.java]?.get() as? BaseRenderer<VItem, View>
                            ?: throw RenderException("No renderer for class ${parsed::class}")
                        val measureDelegate =
                            measureDelegates[parsed::class.java] as? MeasureDelegate<VInlinable, View>
                                ?: DefaultMeasureDelegate()
                        // The child is rendered with the same presenterAttacher, so presenters for
                        // nested views attach through it.
                        val view = renderer.render(parsed, presenterAttacher)
                        // The overlay hands a width to this lambda. The lambda passes that width,
                        // together with this item, to the measure delegate.
                        InlineOverlay(view) { width ->
                            measureDelegate.measureWidth(parsed, width)
                        }
                    }

                    else -> throw RenderException("Class ${parsed::class} must implement ${VInlinable::class}")
                }
            })
    }
}
