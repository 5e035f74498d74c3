/*
 * A bottom sheet dialog that shows a text passed in through its arguments, with a done button that
 * closes it. newInstance stores the text in a Bundle, onCreateView reads it into the hint_more
 * view, and onStart removes the background dimming once the dialog's window exists.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbeno.vimbox_hw.R

class VimHintShowMoreFragment : BottomSheetDialogFragment() {

    /**
     * Applies the app's bottom sheet style to this dialog.
     */
    override fun getTheme() = R.style.VB_SelectBottomSheetDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
                R.layout.vb__fragment_vim_hint_show_more,
                container,
                false
        )

        val moreText = view.findViewById<TextView>(R.id.hint_more)
        val textMore = arguments?.getCharSequence(KEY_TEXT_MORE)

        // If arguments or the text are missing, the text from the layout is left unchanged.
        if (textMore != null) {
            moreText.text = textMore
        }

        view.findViewById<View>(R.id.button_done).setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, when the dialog window exists; clearing the flag keeps the
        // screen behind the sheet undimmed.
        requireDialog().window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        private const val KEY_TEXT_MORE = "text_more"

        /**
         * Arguments are kept by the fragment when it is recreated, so the text survives; a null
         * text leaves the layout's text unchanged.
         */
        fun newInstance(textMore: CharSequence?) = VimHintShowMoreFragment().apply {
            arguments = Bundle().apply { putCharSequence(KEY_TEXT_MORE, textMore) }
        }
    }
}
