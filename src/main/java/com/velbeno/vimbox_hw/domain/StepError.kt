package com.velbeno.vimbox_hw.domain

import java.io.IOException

/**
 * A step of homework [roomHash] that can't be shown natively for user [userId]; the screen shows
 * the web version of the step instead. The message is the room the web version opens.
 */
class StepError(
    val userId: String,
    val roomHash: String,
    val uuid: String,
    cause: Throwable
) : Exception(cause) {

    override val message: String
        get() = roomHash

    val type: Type = if (cause is IOException) Type.CONNECTION else Type.CONTENT

    enum class Type {
        /** The step's content could not be fetched: the native step stays on screen while the web version loads. */
        CONNECTION,

        /** The step's content could not be shown natively. */
        CONTENT;

        fun isSilent(): Boolean = this == CONNECTION
    }
}
