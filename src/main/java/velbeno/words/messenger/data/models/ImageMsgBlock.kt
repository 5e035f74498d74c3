package velbeno.words.messenger.data.models

data class ImageMsgBlock constructor(
        val imageUrl: String,
        val width: Int = 0,
        val height: Int = 0,
        /**
         * False by default when either dimension is left at 0, so no ratio can be computed.
         */
        val hasRatio: Boolean = width != 0 && height != 0,
        private val isLocalImage: Boolean = false
) : MsgBlock(isLocalImage)
