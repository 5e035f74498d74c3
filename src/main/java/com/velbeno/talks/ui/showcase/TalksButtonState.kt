/*
 * Lists the talks button states; the offline state carries start and end times as strings, and the
 * empty-balance state carries a product id.
 */
package com.velbeno.talks.ui.showcase

sealed class TalksButtonState {
  object TalksEnabled : TalksButtonState()
  data class TalksOffline(val startTime: String, val endTime: String) : TalksButtonState()
  data class TalksEmptyBalance(val talksProductId: Long) : TalksButtonState()
}
