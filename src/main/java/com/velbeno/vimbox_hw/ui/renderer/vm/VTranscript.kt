package com.velbeno.vimbox_hw.ui.renderer.vm

/** The transcript of an audio or a video: its cues in order. */
class VTranscript(override val items: List<VItem>) : VComposite
