/*
 * Keeps one shared table of drags, each with an answered flag, plus a weak map from drop id to its
 * view. Clicking a drop opens a dialog that lists the drags in a fixed shuffled order. Picking a
 * drag there sends an answer through answerDispatcher. Answer statuses that come back through
 * handleAnswerStatus update the open dialog, the drag's flag and the drop view. init must run
 * before any click so the dialog has drags to show, and attachView must register a drop before
 * statuses for it can reach its view.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.DndImageSetAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDrag
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropSelect
import com.velbeno.vimbox_hw.ui.widget.VimDndImageSetDropSelectView
import java.lang.ref.WeakReference
import java.util.Random
import javax.inject.Inject
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

/**
 * Presenter for image dnd set
 */
class VDndImageSetDropSelectPresenter @Inject constructor() :
    VimBusPresenter<VimDndImageSetDropSelectView, VDndImageSetDropSelect>() {
    private var dropSelect: VDndImageSetDropSelect? = null

    /**
     * Keyed by drop id. Once a view is collected, its reference yields null and status updates for
     * that drop are ignored.
     */
    private val dropViews = mutableMapOf<String, WeakReference<VimDndImageSetDropSelectView>>()

    /**
     * Starts empty, so get() gives null until a dialog is shown; only the most recently opened
     * dialog is tracked.
     */
    private var dialogRef = WeakReference<DndImageSetDragsDialogFragment>(null)

    /**
     * Maps drag id to the drag and whether it was answered correctly; every drop attached to this
     * presenter shares it.
     */
    private var drags = mutableMapOf<String, Pair<VDndImageSetDrag, Boolean>>()


    /**
     * Collects the available drags of the view model on the first call.
     *
     * @param vm - a rendering view model
     */
    override fun init(vm: VDndImageSetDropSelect) {
        // Only the first view model with drags fills the map; later view models' drags are
        // ignored, while an empty first one leaves the map open to the next call.
        if (drags.isEmpty()) {
            this.dropSelect = vm
            drags.putAll(vm.availableDrags.associateBy { it.dragId }.mapValues { it.value to false }) // all drags values are false by default
        }
    }

    override fun attachView(
        view: VimDndImageSetDropSelectView, viewModel: VDndImageSetDropSelect, fragment: Fragment
    ) {
        super.attachView(view, viewModel, fragment)

        registerDrop(viewModel, view, fragment)
    }

    private fun registerDrop(
        drop: VDndImageSetDropSelect, view: VimDndImageSetDropSelectView, fragment: Fragment
    ) {
        // Registering the same dropId again replaces the earlier view reference.
        dropViews[drop.dropId] = WeakReference(view)
        view.setThrottleClickListener {
            // Clicks do nothing while the view reports that it cannot change state.
            if (view.canChangeState()) {
                view.stateOpenNormal()

                // The shuffled pairs carry the current answered flags, so the dialog can tell
                // which drags are already used.
                val suffledDrags = shuffleDeterministic(drags)
                val dialog = DndImageSetDragsDialogFragment(
                    suffledDrags, this@VDndImageSetDropSelectPresenter, view, drop.dropId, drop.exerciseId
                )
                // Held weakly so answer statuses can reach the dialog without keeping it alive.
                dialogRef = WeakReference(dialog) // remember
                dialog.show(fragment.childFragmentManager, null)
            }
        }
    }

    /**
     * when drag selected from drop
     */
    fun onDragSelected(exerciseId: String?, dragId: String, dropId: String?) {
        // A selection with a null drop or exercise id is dropped without dispatching anything.
        if (dropId != null && exerciseId != null) {
            val data = DndImageSetAnswerData(dropId, dragId)
            answerDispatcher(exerciseId, data)
        }
    }

    // Fisher-Yates shuffle with a fixed seed, so the order is the same on every call
    private fun shuffleDeterministic(drags: Map<String, Pair<VDndImageSetDrag, Boolean>>): List<Pair<VDndImageSetDrag, Boolean>> {
        val rnd = Random(42)
        // With 0 or 1 drags the loop body never runs and the list comes back in map order.
        val size = drags.size
        val shuffled = drags.values.toList().toMutableList()
        for (idx in size - 1 downTo 1) {
            // Index is in 0..idx, so for 3 drags the first swap picks from 0..2 and the second
            // from 0..1.
            val index = rnd.nextInt(idx + 1)
            val tmp = shuffled[index]
            shuffled[index] = shuffled[idx]
            shuffled[idx] = tmp
        }
        return shuffled
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        // All three fields must be present with the right type, otherwise IllegalArgumentException
        // is thrown instead of the status being skipped.
        val dropIdValue = data["dropId"]
                ?: throw IllegalArgumentException("Cannot find \"dropId\" field in $data")
        val dropId = dropIdValue as? String
                ?: throw IllegalArgumentException("Value for \"dropId\" is not a ${String::class}")
        val dragIdValue = data["dragId"]
                ?: throw IllegalArgumentException("Cannot find \"dragId\" field in $data")
        val dragId = dragIdValue as? String
                ?: throw IllegalArgumentException("Value for \"dragId\" is not a ${String::class}")
        val isCorrectValue = data["isCorrect"]
                ?: throw IllegalArgumentException("Cannot find \"isCorrect\" field in $data")
        val isCorrect = isCorrectValue as? Boolean
                ?: throw IllegalArgumentException("Value for \"isCorrect\" is not a ${Boolean::class}")

        // An unknown drag id or a collected drop view ends handling here, before the dialog is
        // told anything.
        val dragText = drags[dragId]?.first?.text ?: return
        val dropView = dropViews[dropId]?.get() ?: return
        //alter dialog if its open
        dialogRef.get()?.takeIf { it.isVisible }?.handleAnswer(dragId, isCorrect)

        if (isCorrect) {
            // mark the drag as answered
            drags[dragId]?.let {
                val drag = it.first
                // Reassigning an existing key keeps its position in the insertion-ordered map, so
                // the shuffled order in later dialogs stays the same.
                drags[dragId] = drag to true
                dropView.stateCorrect(dragText)
            }
        } else if (!isCorrect && dropView.isOpen) {
            dropView.stateOpenWrong()
        }
    }

    // called when the drags dialog is closed
    fun onDialogClosed(dropId: String?) {
        // A null or unknown dropId, or a collected view, does nothing.
        dropViews[dropId]?.get()
                ?.stateClosed()
    }

}
