/*
 * Maps ProcessingData's text-style fields into a renderer Format, fixing one slot to false and
 * dropping the audio, drag-and-drop, strike-out and ID data.
 */
@file:JvmName("ProcessingDataKt")

package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format

fun ProcessingData.toTextBuilderFormat() = Format(
    textColor,
    textColorId,
    textSize,
    gravity,
    backgroundColorId,
    bold,
    italic,
    underline,
    strikethrough,
    false,
    onClick
)
