/*
 * Parsing exception for failed validation; a null context or null argument becomes
 * "unknown_context".
 */
package com.velbeno.vimbox_hw.domain.parser

class VimParserValidationException(message: String, context: String? = null, argument: String? = null)
    : VimParsingException(message, context ?: "unknown_context", argument ?: "unknown_context")
