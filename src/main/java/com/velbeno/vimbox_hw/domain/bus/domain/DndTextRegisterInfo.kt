/*
 * Registration info that carries DndTextRegisterData under the type tag "dnd-text".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.DndTextRegisterData

class DndTextRegisterInfo(override val data: DndTextRegisterData) : RegisterInfo<DndTextRegisterData>() {
	override val type: String = "dnd-text"
}
