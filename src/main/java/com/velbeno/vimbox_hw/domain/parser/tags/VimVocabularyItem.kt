/*
 * Models a leaf "vim-vocabulary-item" tag holding only a non-null meaning-id string.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-vocabulary-item")
data class VimVocabularyItem(
    @VimTagAttribute("meaning-id")
    val meaningId: String
) : VimTag
