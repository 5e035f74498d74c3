package com.velbeno.vimbox_hw.ui.renderer

import android.view.View
import android.view.ViewGroup
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.utils.animateLayoutChangesSafe
import javax.inject.Inject
import javax.inject.Provider

/**
 * Renders items one under the other into a view group, each by the renderer of its exact class.
 * An item without a renderer makes the whole step fail ([RenderException]), so that the web
 * version is shown instead of a step with holes.
 */
class ItemsRendererDelegate @Inject constructor(
    private val renderers: Map<Class<*>, @JvmSuppressWildcards Provider<BaseRenderer<out VItem, out View>>>
) {
    fun renderInto(
        viewGroup: ViewGroup,
        items: List<VItem>,
        presenterAttacher: PresenterAttacher<in View>,
        animateLayoutChanges: Boolean = false,
        layoutParams: ViewGroup.LayoutParams? = null,
        shouldNotify: Boolean = false
    ) {
        if (animateLayoutChanges) viewGroup.animateLayoutChangesSafe()
        items.forEach { item ->
            val view = render(item, presenterAttacher)
            if (layoutParams != null) viewGroup.addView(view, ViewGroup.LayoutParams(layoutParams)) else viewGroup.addView(view)
        }
        if (shouldNotify) viewGroup.requestLayout()
    }

    fun render(item: VItem, presenterAttacher: PresenterAttacher<in View>): View {
        @Suppress("UNCHECKED_CAST")
        val renderer = renderers[item.javaClass]?.get() as? BaseRenderer<VItem, View>
            ?: throw RenderException("No renderer for class ${item::class}")
        return renderer.render(item, presenterAttacher)
    }
}
