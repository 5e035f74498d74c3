package com.velbeno.vimbox_hw.utils

/** The length of the middle one of these texts, by length (the longer middle one of an even count); null for none. */
fun List<String>.getMedianLength(): Int? = map { it.length }.sorted().let { it.getOrNull(it.size / 2) }

/** A blank of this many non-breaking spaces, as wide as a gap for an answer of that length. */
fun Int.buildEmptyStringOfLength(): String = "\u00A0".repeat(coerceAtLeast(0))
