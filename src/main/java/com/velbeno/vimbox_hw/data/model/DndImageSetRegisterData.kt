/*
 * Pairs drag items, each with an id and optional text, with drops, each holding a dropId and a
 * list of drag ids.
 */
package com.velbeno.vimbox_hw.data.model

data class DndImageSetRegisterData(
    val drags: List<Drag>,
    val drops: List<Drop>
) {
    class Drag(
        val dragId: String,
        val text: String? = null
    )

    class Drop(
        val dragIds: List<String>,
        val dropId: String,
    )
}
