package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VMath
import com.velbeno.vimbox_hw.ui.widget.mathinput.LatexView
import com.velbeno.vimbox_hw.ui.widget.mathinput.applyFormat
import javax.inject.Inject

/** A formula in a line of text: the view draws the formula's LaTeX, in the text's format. */
class VimMathPresenter @Inject constructor(
    private val textSizeResolver: TextSizeResolver
) : VimPresenter<LatexView, VMath>() {

    override fun attachView(view: LatexView, viewModel: VMath, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        viewModel.format?.let { view.applyFormat(it, textSizeResolver) }
        view.latex = viewModel.body
    }
}
