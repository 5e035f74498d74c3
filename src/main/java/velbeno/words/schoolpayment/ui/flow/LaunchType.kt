/*
 * Serializable sealed pair of launch modes, modal or fragment, carrying no data.
 */
package velbeno.words.schoolpayment.ui.flow

import java.io.Serializable

sealed class LaunchType : Serializable {
    object asModal : LaunchType()
    object asFragment : LaunchType()
}
