/*
 * Carries a single roomHash string; as a plain class it compares by identity.
 */
package velbeno.schoollesson.data.model.network

class RoomHashPatch(val roomHash: String)
