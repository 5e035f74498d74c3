/*
 * Parsing exception whose context is always "unknown_context"; a null argument becomes
 * "unknown_context" too.
 */
package com.velbeno.vimbox_hw.domain.parser

class VimParserException(message: String, argument: String? = null)
    : VimParsingException(message, "unknown_context", argument ?: "unknown_context")
