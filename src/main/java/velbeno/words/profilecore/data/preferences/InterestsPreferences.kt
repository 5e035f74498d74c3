/*
 * Gives stored interest lists, overall and for the user, and the selected interests as Ints.
 */
package velbeno.words.profilecore.data.preferences

import velbeno.words.profilecore.data.model.ApiInterest

interface InterestsPreferences {
    fun getInterests(): List<ApiInterest>
    fun getInterestsUser(): List<ApiInterest>
    fun selectedInterests(): Set<Int>
}
