/*
 * Bundles the room id, user id, room pin and endpoint as immutable values.
 */
package velbeno.vimbox_janus

data class RoomParameters(
  val roomId: Int,
  val userId: Int,
  val roomPin: String,
  val endpoint: String
) {
}
