/*
 * Feeds the two fixed variants to SelectDelegate as a two-element list, so index 0 is first and
 * index 1 is second. The chosen index goes to the answer dispatcher.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.SelectAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect2
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import javax.inject.Inject

/** A select of two variants ("true" and "false"), shown and answered as [SelectPresenter]'s. */
class Select2VariantPresenter @Inject constructor() : VimBusPresenter<VimInlineSelectView, VSelect2>() {

    /**
     * The delegate holds the chosen index and the state, so each presenter needs its own delegate.
     */
    private val select = SelectDelegate(this)

    override fun attachView(view: VimInlineSelectView, viewModel: VSelect2, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        select.attach(view, listOf(viewModel.first, viewModel.second)) {
            answerDispatcher(viewModel.exerciseId, SelectAnswerData(it))
        }
    }

    /**
     * The view may be null here. The delegate still records the status and shows it on the next
     * attach.
     */
    override fun handleAnswerStatus(data: Map<String, Any>) = select.handleAnswerStatus(view, data)
}
