/*
 * Models a user's trial state as a closed set of cases, each recording whether the user is
 * anonymous.
 */
package velbeno.words.profilestudent.data.model.domain

sealed class TrialInfo {
    abstract val isAnonymous: Boolean

    data class None(override val isAnonymous: Boolean = false) : TrialInfo()
    /**
     * The debug samples pass -1 as productId when hasProducts is false.
     */
    data class Active(val hasProducts: Boolean, val lostTrialDays: Int, override val isAnonymous: Boolean, val productId: Long) : TrialInfo()
    data class Ended(val hasProducts: Boolean, override val isAnonymous: Boolean, val productId: Long) : TrialInfo()
    data class Endless(override val isAnonymous: Boolean) : TrialInfo()
}
