/*
 * Registration info that carries essay registration data under the type tag "essay".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.EssayRegistrationData

class EssayRegisterInfo(override val data: EssayRegistrationData) : RegisterInfo<EssayRegistrationData>() {
	override val type: String = "essay"
}
