/*
 * Builds a notes block from its layout. It sets the title and hides the title view when the title
 * is blank, adds the shaded background on request, and renders the child items into the container.
 * For teacher notes it also hides the whole block and hands it to a presenter.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VNotes
import com.velbeno.vimbox_hw.ui.renderer.vm.VTeacherNotes
import javax.inject.Inject

/**
 * Notes: a titled block, on a shaded background when the markup asks. The teacher's notes stay
 * hidden until the web app shows them (their presenter, TeacherNotesPresenter).
 */
class NotesRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VNotes, LinearLayout>(context) {

    override val layoutId: Int = R.layout.vb__item_notes

    override fun render(item: VNotes, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        val view = super.render(item, presenterAttacher)
        view.findViewById<TextView>(R.id.title).apply {
            text = item.title
            // A title made only of spaces counts as blank, so "  " hides the title view just as an
            // empty title does.
            isVisible = item.title.isNotBlank()
        }
        if (item.showBackground) view.setBackgroundResource(R.drawable.vb__bg_example)
        delegate.renderInto(view.findViewById(R.id.list_item_container), item.items, presenterAttacher)
        // Only VTeacherNotes gets a presenter. Other notes have nothing to show or hide them
        // later.
        if (item is VTeacherNotes) {
            // The block is hidden before attaching, so its presenter always starts from a hidden
            // view.
            view.isVisible = false
            presenterAttacher.attach(view, item)
        }
        return view
    }
}
