package com.velbeno.vimbox_hw.domain.parser.tags

/** A node of a step's markup: a tag class carries [VimTagName], plain text is [VimText]. */
interface VimTag
