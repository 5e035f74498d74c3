package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatRadioButton

/** An answer of a test with one right answer: a tap checks it, it is unchecked by its group. */
class VimTestAnswerRadioButton(context: Context) : TestAnswerRow(context, AppCompatRadioButton(context)) {
    override fun onRowClick() {
        if (!isChecked) isChecked = true
    }
}
