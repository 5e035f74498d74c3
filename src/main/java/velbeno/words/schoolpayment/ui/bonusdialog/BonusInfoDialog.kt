/*
 * Builds a plain alert dialog from title, message and button resources each time the fragment
 * creates its dialog.
 */
package velbeno.words.schoolpayment.ui.bonusdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import velbeno.words.schoolpayment.R

/** What bonus lessons are, with one button that closes it. */
class BonusInfoDialog : DialogFragment() {

    /**
     * A null listener leaves the button to AlertDialog's default dismiss on press.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.bonus_info_title)
            .setMessage(R.string.bonus_info_text)
            .setPositiveButton(R.string.bonus_info_ok, null)
            .create()
}
