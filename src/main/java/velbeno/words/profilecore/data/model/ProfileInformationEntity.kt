package velbeno.words.profilecore.data.model

/**
 * Which parts of the social profile the user has filled: [updatedInterests] is set by the goals
 * choice, [isInterestFill] by the interests choice.
 */
data class ProfileInformationEntity(
    val isInterestFill: Boolean = false,
    val updatedInterests: Boolean = false
) {
    val hasEmpty: Boolean get() = !isInterestFill || !updatedInterests
}
