/*
 * Bottom dialog with OK and cancel buttons whose clicks run callbacks that the caller assigns.
 */
package com.velbeno.talks.ui.call

import android.os.Bundle
import android.view.View
import com.velbeno.talks.R
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog

class TalksSearchCancelDialog : BaseUIKitBottomDialog(R.layout.view_talks_cancel_dialog) {

    /**
     * Set by the caller before the buttons are tapped. A null action makes the matching button do
     * nothing, and neither listener here dismisses the dialog.
     */
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            findViewById<UIButton>(R.id.button_ok).setOnClickListener {
                positiveAction?.invoke()
            }
            findViewById<UIButton>(R.id.button_cancel).setOnClickListener {
                negativeAction?.invoke()
            }
        }
    }
}
