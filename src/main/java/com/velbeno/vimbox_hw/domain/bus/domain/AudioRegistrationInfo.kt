/*
 * Registration info that pairs audio registration data with the fixed type tag "audio".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.AudioRegistrationData

class AudioRegistrationInfo(override val data: AudioRegistrationData) : RegisterInfo<AudioRegistrationData>() {
	override val type: String = "audio"
}
