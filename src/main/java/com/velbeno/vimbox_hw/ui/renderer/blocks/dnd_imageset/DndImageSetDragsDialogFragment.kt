package com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDrag
import com.velbeno.vimbox_hw.ui.widget.VimDndImageSetDropSelectView
import velbeno.words.core.util.ext.getColorCompat

/**
 * The captions of a drag-and-drop image set, to put one under the picture [dropId]; captions
 * already placed (true) can't be chosen again. A wrong one turns red, a right one closes the list.
 */
class DndImageSetDragsDialogFragment(
    private val drags: List<Pair<VDndImageSetDrag, Boolean>> = emptyList(),
    private val presenter: VDndImageSetDropSelectPresenter? = null,
    @Suppress("unused") private val dropView: VimDndImageSetDropSelectView? = null,
    private val dropId: String = "",
    private val exerciseId: String = ""
) : DialogFragment() {

    private val dragViews = mutableMapOf<String, TextView>()

    /** Rebuilt by the system (the phone turned, the process restored), it has no captions nor presenter: it closes, and its place, drawn anew, opens a new list. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) dismissAllowingStateLoss()
    }

    /** The list is the fragment's view (shown in its dialog), so the presenter sees the list as visible while it is open. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        drags.forEach { (drag, answered) ->
            val item = TextView(context).apply {
                text = drag.text
                setPadding(padding, padding / 2, padding, padding / 2)
                isEnabled = !answered
                setTextColor(context.getColorCompat(if (answered) R.color.vb__widget_normal else R.color.vb__text_color))
                setOnClickListener {
                    presenter?.onDragSelected(exerciseId, drag.dragId, dropId)
                }
            }
            dragViews[drag.dragId] = item
            list.addView(item)
        }
        return list
    }

    fun handleAnswer(dragId: String, isCorrect: Boolean) {
        if (isCorrect) {
            dismissAllowingStateLoss()
        } else {
            dragViews[dragId]?.setTextColor(requireContext().getColorCompat(R.color.vb__widget_error))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter?.onDialogClosed(dropId)
    }
}
