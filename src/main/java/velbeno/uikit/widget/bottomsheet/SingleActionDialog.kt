/*
 * Fills the kit's single action layout from params when the view is created, then applies the
 * builder's hide and dismiss rules. onStop closes the sheet if dismissOnHide is set, and onDismiss
 * runs the dismiss listener. params must be set before the view is created; if it is missing, the
 * sheet closes itself at once.
 */
package velbeno.uikit.widget.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import velbeno.uikit.R
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog

/**
 * The bottom sheet a [SingleActionBuilder] describes.
 */
class SingleActionDialog : BaseUIKitBottomDialog(R.layout.uikit__single_action_dialog) {

    /**
     * Not kept across a recreation; a recreated dialog closes itself.
     */
    var params: SingleActionBuilder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // params is read once here, so setting it later affects only the checks in onStop and
        // onDismiss.
        val params = params ?: run {
            dismissAllowingStateLoss()
            return
        }
        isCancelable = params.cancelableOutside

        val image = view.findViewById<ImageView>(R.id.uikit__single_action__image)
        val imageId = params.imageInt
        if (imageId == null) {
            image.visibility = View.GONE
        } else {
            image.setImageResource(imageId)
            if (params.wrapContentForImage) {
                image.layoutParams = image.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        val title = view.findViewById<TextView>(R.id.uikit__single_action__title)
        when {
            params.dialogTitle != null -> title.text = params.dialogTitle
            params.dialogTitleId != null -> title.setText(params.dialogTitleId!!)
            else -> title.visibility = View.GONE
        }

        val subtitle = view.findViewById<TextView>(R.id.uikit__single_action__subtitle)
        params.dialogSubtitleId?.let { subtitle.setText(it) } ?: run { subtitle.visibility = View.GONE }

        val action = view.findViewById<UIButton>(R.id.uikit__single_action__action)
        params.buttonTitleId?.let { action.setText(it) } ?: action.setText(android.R.string.ok)
        // A tap on this button runs both the action and, through onDismiss, the dismiss listener.
        action.setOnClickListener {
            dismiss()
            params.actionListener.invoke()
        }

        val cancel = view.findViewById<TextView>(R.id.uikit__single_action__cancel)
        cancel.visibility = if (params.cancelButtonVisible) View.VISIBLE else View.GONE
        // The cancel button only closes the sheet; the dismiss listener still runs through
        // onDismiss.
        cancel.setOnClickListener { dismiss() }
    }

    override fun onStop() {
        super.onStop()
        // Uses dismissAllowingStateLoss because the state may already be saved by the time onStop
        // runs.
        if (params?.dismissOnHide == true) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        params?.dismissListener?.invoke()
    }
}
