/*
 * Registration info that carries choice registration data under the type tag "choice".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.ChoiceRegisterData

class ChoiceRegisterInfo(
		override val data: ChoiceRegisterData
) : RegisterInfo<ChoiceRegisterData>() {
	override val type: String = "choice"
}
