package com.velbeno.vimbox_hw.ui.widget.openanswer

import android.net.Uri
import java.util.UUID

sealed class EduOpenAnswerItemUiModel {
    /**
     * Each subtype defaults this to a random UUID. copy() keeps it, but building a new instance
     * without an ID gives a different one.
     */
    abstract val itemId: String

    data class Photo(
        /** Progress bar flag: the photo is being uploaded or deleted. */
        val isUploading: Boolean,
        val photo: Uri,
        val photoRemoteId: String?,
        /** Generated anew every time the item is created without an explicit ID. */
        override val itemId: String = UUID.randomUUID().toString()
    ) : EduOpenAnswerItemUiModel()

    /** Item that shows default file picker. */
    data class DefaultFilePicker(
        override val itemId: String = UUID.randomUUID().toString()
    ) : EduOpenAnswerItemUiModel()

    /** Item that shows regular file picker. */
    data class RegularFilePicker(
        override val itemId: String = UUID.randomUUID().toString()
    ) : EduOpenAnswerItemUiModel()
}
