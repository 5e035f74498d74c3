/*
 * Registration info that carries choice-image registration data under the type tag "choice-image".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.ChoiceImageRegisterData

class ChoiceImageRegisterInfo(
		override val data: ChoiceImageRegisterData
) : RegisterInfo<ChoiceImageRegisterData>() {
	override val type: String = "choice-image"
}
