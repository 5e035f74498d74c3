/*
 * Abstract base exception that carries a message plus non-null context and argument strings.
 */
package com.velbeno.vimbox_hw.domain.parser

abstract class VimParsingException(message: String, val context: String, val argument: String)
    : Exception(message)
