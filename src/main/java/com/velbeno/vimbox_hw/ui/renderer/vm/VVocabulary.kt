package com.velbeno.vimbox_hw.ui.renderer.vm

/** The words of a lesson's wordset that the step teaches, by meaning. */
data class VVocabulary(
    override val presenterId: String,
    val title: String?,
    val meaningIds: List<Long>,
    val wordsetId: Int = 0
) : VItem, Presentable
