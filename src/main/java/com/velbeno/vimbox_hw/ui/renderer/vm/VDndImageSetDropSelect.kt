/*
 * Describes one drop target of one exercise and the drags offered for it.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.util.UUID

class VDndImageSetDropSelect(
    override val presenterId: String = UUID.randomUUID().toString(),
    val exerciseId: String,
    val dropId: String,
    val availableDrags: List<VDndImageSetDrag>
) : VItem, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
}
