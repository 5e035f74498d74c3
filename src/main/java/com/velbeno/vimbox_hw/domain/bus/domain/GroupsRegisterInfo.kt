/*
 * Registration info that carries groups registration data under the type tag "groups".
 */
package com.velbeno.vimbox_hw.domain.bus.domain

import com.velbeno.vimbox_hw.data.model.GroupsRegistrationData

class GroupsRegisterInfo(override val data: GroupsRegistrationData) : RegisterInfo<GroupsRegistrationData>() {
	override val type: String = "groups"
}
