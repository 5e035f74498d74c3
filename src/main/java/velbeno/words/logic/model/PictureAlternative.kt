package velbeno.words.logic.model

/** One option of a picture quiz: the picture of a word. */
data class PictureAlternative(val meaningId: Long, val imageUrl: String)
