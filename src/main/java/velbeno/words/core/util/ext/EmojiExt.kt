/*
 * Builds an EmojiPicture from a hexadecimal code point, for example 1F600 becomes 128512; null or
 * non-hex input, or a symbol failing canShowFlagEmoji, yields null.
 */
package velbeno.words.core.util.ext

import velbeno.words.core.data.model.EmojiPicture

object EmojiExt {

    fun createEmojiPicture(unicode: String?): EmojiPicture? = unicode
            ?.toIntOrNull(radix = 16)
            ?.let { code ->
                String(chars = Character.toChars(code)).let { symbol ->
                    if (symbol.canShowFlagEmoji()) {
                        EmojiPicture(symbol, code)
                    } else {
                        null
                    }
                }
            }
}
