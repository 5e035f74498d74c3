package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_text

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.di.StepScope
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.DndTextAnswerData
import com.velbeno.vimbox_hw.ui.renderer.blocks.showRightAnswer
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndText
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndTextDrop
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import javax.inject.Inject

/**
 * A text with gaps to put words into. One presenter serves the step's texts ([VDndText], which
 * hold the words) and their gaps ([VDndTextDrop], [VimInlineSelectView]s): a tap on a gap lists the
 * words not placed yet, the chosen one is sent for the gap, and the answer status puts it in (for
 * good, as text of its line) or marks the gap wrong.
 */
@StepScope
class DndTextPresenter @Inject constructor() : VimBusPresenter<View, VItem>() {

    /** The words of each exercise, by exercise id. */
    private val drags = mutableMapOf<String, List<VDndText.Drag>>()
    /** The gaps by their sync id, with the view that shows each. */
    private val drops = mutableMapOf<String, Pair<VDndTextDrop, VimInlineSelectView>>()
    /** The word placed in each gap, by the gap's sync id. */
    private val placed = mutableMapOf<String, String>()
    private val wrong = mutableSetOf<String>()

    override fun init(vm: VItem) {
        super.init(vm)
        if (vm is VDndText) drags[vm.exerciseId] = vm.drags
    }

    override fun attachView(view: View, viewModel: VItem, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        if (viewModel is VDndTextDrop && view is VimInlineSelectView) {
            drops[viewModel.syncId] = viewModel to view
            view.setOnClickListener { openDrags(viewModel, view) }
            showDrop(viewModel.syncId)
        }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val dropId = data["dropId"] as? String ?: return
        val dragId = data["dragId"] as? String ?: return
        if (data["isCorrect"] == true) {
            placed[dropId] = dragId
            wrong -= dropId
        } else {
            wrong += dropId
        }
        showDrop(dropId)
    }

    private fun openDrags(drop: VDndTextDrop, view: VimInlineSelectView) {
        if (drop.syncId in placed) return
        val free = drags[drop.exerciseId].orEmpty().filter { it.id !in placed.values }
        view.state = VimInlineSelectView.State.OPEN_NORMAL
        PopupMenu(view.context, view).apply {
            free.forEachIndexed { index, drag -> menu.add(0, index, index, drag.text) }
            setOnMenuItemClickListener { item ->
                answerDispatcher(drop.exerciseId, DndTextAnswerData(drop.syncId, free[item.itemId].id))
                true
            }
            setOnDismissListener { showDrop(drop.syncId) }
        }.show()
    }

    private fun showDrop(dropId: String) {
        val (drop, view) = drops[dropId] ?: return
        val dragId = placed[dropId]
        view.editText.setText(drags[drop.exerciseId]?.firstOrNull { it.id == dragId }?.text)
        view.state = when {
            dragId != null -> VimInlineSelectView.State.CORRECT
            dropId in wrong -> VimInlineSelectView.State.CLOSED_WRONG
            else -> VimInlineSelectView.State.CLOSED_NORMAL
        }
        if (dragId != null) view.showRightAnswer()
    }
}
