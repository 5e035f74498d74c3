/*
 * Toolbar content: no talks product, or remaining minutes with an end date, which may be empty.
 */
package com.velbeno.talks.ui.showcase

sealed class TalksToolbarState {

    object NoBalance : TalksToolbarState()

    data class HasBalance(val minutes : Int, val tillDate: String) : TalksToolbarState()

}
