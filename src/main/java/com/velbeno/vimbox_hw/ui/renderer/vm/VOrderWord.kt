/*
 * Word-ordering view item whose items each pair an id with NGram content.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

/**
 * Presenter id defaults to exerciseId unless passed explicitly.
 */
data class VOrderWord(
    val exerciseId: String,
    override val presenterId: String = exerciseId,
    val items: List<Item>
) : VItem, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
    class Item(val id: String, val content: List<NGram>) : VItem
}
