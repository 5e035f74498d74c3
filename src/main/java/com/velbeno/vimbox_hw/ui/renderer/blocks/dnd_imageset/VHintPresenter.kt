/*
 * Wires the "more" action of a hint's content view to show the whole caption in a
 * VimHintShowMoreFragment, on the host fragment's child fragment manager; onDestroy removes the
 * handler again.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VHint
import com.velbeno.vimbox_hw.ui.widget.VimHintContentView
import com.velbeno.vimbox_hw.ui.widget.VimHintShowMoreFragment
import javax.inject.Inject

/** A word with a hint: "more" in the hint's popup opens the whole caption in a bottom sheet. */
class VHintPresenter @Inject constructor() : VimPresenter<VimHintContentView, VHint>() {

    override fun attachView(view: VimHintContentView, viewModel: VHint, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.onMoreClickHandler = object : VimHintContentView.OnClickHandler {
            override fun onVimHintClicked(caption: SpannableStringBuilder) {
                // The fragment is read at click time, so a click while no fragment is set shows
                // nothing.
                this@VHintPresenter.fragment?.let {
                    VimHintShowMoreFragment.newInstance(caption).show(it.childFragmentManager, null)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the handler stops the view from calling into this presenter once it is
        // destroyed.
        view?.onMoreClickHandler = null
        super.onDestroy()
    }
}
