/*
 * Shows the multi-select sheet through a FragmentManager without screen navigation, storing the
 * args under ARG_PARAMS and attaching the listener directly because serialization drops it.
 */
@file:JvmName("MultiSelectBottomSheetKt")

package velbeno.words.leadgeneration.ui.goal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.io.Serializable

fun showMultiPickerBottomSheet(
    fragmentManager: FragmentManager,
    args: MultiPickerArgs
) {
    MultiSelectBottomSheet().run {
        arguments = Bundle().apply {
            putSerializable(MultiSelectBottomSheet.ARG_PARAMS, args as Serializable)
        }
        actionListener = args.pickerListener
        show(fragmentManager, this.tag)
    }
}
