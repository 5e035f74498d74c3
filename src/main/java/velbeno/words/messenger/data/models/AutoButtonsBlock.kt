/*
 * Message block that holds auto buttons and passes true to MsgBlock.
 */
package velbeno.words.messenger.data.models

data class AutoButtonsBlock(
        val buttons: List<AutoButton>
): MsgBlock(true)
