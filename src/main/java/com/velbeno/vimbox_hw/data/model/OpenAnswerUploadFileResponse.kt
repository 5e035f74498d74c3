package com.velbeno.vimbox_hw.data.model

/** The answer to a file of an open answer uploaded: whether it was taken, and its id on the server. */
data class OpenAnswerUploadFileResponse(
    val success: Boolean,
    val uuid: String?
)
