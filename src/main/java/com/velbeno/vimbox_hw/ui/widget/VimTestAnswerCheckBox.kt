package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox

/** An answer of a test with several right answers. */
class VimTestAnswerCheckBox(context: Context) : TestAnswerRow(context, AppCompatCheckBox(context))
