/*
 * Groups several message blocks into one block, passing true to the MsgBlock constructor.
 */
package velbeno.words.messenger.data.models

data class CompositeBlock(
    val list: List<MsgBlock>
): MsgBlock(true)
