/*
 * Bottom sheet that shows a header followed by checkable goals and, when the action button is
 * pressed, passes the chosen positions to actionListener. Its arguments are read lazily from the
 * ARG_PARAMS bundle entry. Whoever creates the sheet must assign the listener, because the
 * serialized args do not carry it. onCreateDialog makes the sheet open fully expanded and close
 * rather than stay collapsed. onViewCreated builds the adapter with the preselected positions and
 * lets the adapter's callback switch the button on or off.
 */
package velbeno.words.leadgeneration.ui.goal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.ui.recycler.decorations.DividerItemDecoration
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.CheckableHeader

class MultiSelectBottomSheet :
    BaseUIKitBottomDialog(R.layout.dialog_multiple_picker_bottom_sheet) {

    companion object {
        const val ARG_PARAMS = "params"
    }

    /**
     * Fails on first use if no MultiPickerArgs is stored under ARG_PARAMS.
     */
    private val params: MultiPickerArgs by lazy {
        arguments?.getSerializable(ARG_PARAMS) as MultiPickerArgs
    }

    var actionListener: ((List<Int>) -> Unit)? = null

    var checkableAdapter: CheckableAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.setOnShowListener {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With a zero peek height and hiding turned off, dragging the sheet down ends in
                // the collapsed state, which the callback below treats as a close.
                dialog.behavior.peekHeight = 0
                dialog.behavior.isHideable = false
                dialog.behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dismissing on collapse makes a swipe down close the sheet instead of
                        // leaving it at zero height.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) dialog.dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                })
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            0
        )

        requireView().findViewById<UIButton>(R.id.actionButton).setText(params.buttonTitle)
        // Sets the starting state from the preselected positions. After that, only the adapter's
        // callback changes it.
        requireView().findViewById<UIButton>(R.id.actionButton).isEnabled =
            !params.selectedItems.isNullOrEmpty()
        requireView().findViewById<UIButton>(R.id.actionButton).setOnClickListener {
            dialog?.dismiss()
            // The positions have no header offset. An empty list is sent if the adapter has not
            // been built yet.
            actionListener?.invoke(checkableAdapter?.selectedItems ?: listOf())
        }

        val items = params.items
        // The callback makes the button active when something is selected and inactive when
        // nothing is.
        val adapter = CheckableAdapter(params.selectedItems) { isNotEmptyCheck ->
            if (isNotEmptyCheck) {
                requireView()
                    .findViewById<UIButton>(R.id.actionButton)
                    .stateActive()
            } else {
                requireView()
                    .findViewById<UIButton>(R.id.actionButton)
                    .stateInactive()
            }
        }
        // The header goes first, which is why the adapter shifts every stored position by one.
        adapter.setItems(mutableListOf<Any>(
            CheckableHeader(params.title, params.subtitle),
            *items.toTypedArray()
        ))
        // Kept so the action button's click handler can read the current selection.
        checkableAdapter = adapter
        requireView().findViewById<RecyclerView>(R.id.picker_items).apply {
            this.adapter = adapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.drawable.divider_light_gray_1dp
                )
            )
        }
    }
}
