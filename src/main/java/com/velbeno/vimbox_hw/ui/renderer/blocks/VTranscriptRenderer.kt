/*
 * Renders a transcript block by delegating its items to ItemsRendererDelegate inside the list
 * container. An empty transcript hides its root and returns early, so no container setup or
 * delegate call happens.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VTranscript
import com.velbeno.vimbox_hw.utils.animateLayoutChangesSafe
import javax.inject.Inject

class VTranscriptRenderer @Inject constructor(
        private val itemsRendererDelegate: ItemsRendererDelegate,
        @ActivityContext context: Context
) : BaseRenderer<VTranscript, LinearLayout>(context) {
    override val layoutId: Int = R.layout.vb__item_transcript

    override fun render(
            item: VTranscript,
            presenterAttacher: PresenterAttacher<in View>
    ): LinearLayout {
        val view = super.render(item, presenterAttacher)
        // The view is still returned in this case, so the caller always gets a view; it is just
        // collapsed with GONE and takes no space.
        if (item.items.isEmpty()) {
            val root = view.findViewById<LinearLayout>(R.id.transcript_root)
            root.visibility = View.GONE
            return view
        }


        // The container is set up before the delegate adds any rows.
        val container = view.findViewById<LinearLayout>(R.id.list_item_container)
        container.animateLayoutChangesSafe()

        item.apply {
            // This is the same list_item_container as above, looked up again.
            val messagesContainer = view.findViewById<LinearLayout>(R.id.list_item_container)
            itemsRendererDelegate.renderInto(
                    messagesContainer,
                    items,
                    presenterAttacher,
                    animateLayoutChanges = true
            )
        }
        return view
    }


}
