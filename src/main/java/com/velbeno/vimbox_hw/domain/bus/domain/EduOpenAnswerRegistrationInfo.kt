/*
 * Registration info that carries open-answer registration data under the type tag "open-answer".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.EduOpenAnswerRegistrationData

class EduOpenAnswerRegistrationInfo(
		override val data: EduOpenAnswerRegistrationData
) : RegisterInfo<EduOpenAnswerRegistrationData>() {
	override val type: String = "open-answer"
}
