/*
 * Creates the multi-select sheet for screen navigation, storing the args under the "params" key
 * that the sheet reads back.
 */
package velbeno.words.leadgeneration.ui.goal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MultiPickerScreen(private val args: MultiPickerArgs) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> { _ ->
        MultiSelectBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("params", args)
            }
            // The callback is set on the instance directly because the serialized args carry no
            // listener.
            actionListener = args.pickerListener
        }
    }
)
