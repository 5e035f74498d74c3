/*
 * Pairs a user's profile data with whether the edit control should be shown.
 */
package velbeno.words.profilestudent.domain

import velbeno.words.profilecore.data.model.network.ApiUserDataMobile

data class HeaderData(
    val userDataMobile: ApiUserDataMobile,
    val needShowEdit: Boolean
)
