package com.velbeno.vimbox_hw.domain.bus.domain

/** A message of the homework web app (the checking library in the shared web view); [body] is its JSON payload. */
abstract class VimboxWebAppEvent {
    open val body: Map<String, Any>
        get() = emptyMap()

    /** The exercise the message is about; empty for messages about the whole app. */
    open val exerciseId: String
        get() = ""
}
