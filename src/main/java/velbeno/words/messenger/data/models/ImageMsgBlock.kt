package velbeno.words.messenger.data.models

data class ImageMsgBlock constructor(
        val imageUrl: String,
        val width: Int = 0,
        val height: Int = 0,
        private val _local: Boolean = false
) : MsgBlock(_local) {
    /**
     * False when either dimension is left at its default 0, so no ratio can be computed.
     */
    val hasRatio get() = width != 0 && height != 0
}
