package velbeno.words.core.data.model

/**
 * Something a user picks for their profile (an interest or a learning goal), shown as a chip.
 * matchFlag marks one that another user shares.
 */
abstract class RequirementModel {
    abstract val id: Int
    abstract val title: String
    abstract val titleEn: String
    abstract val picture: Picture
    var matchFlag: Boolean = false
}

/**
 * A learning goal (or interest) with its Russian and English titles; [order] sorts the user's goals.
 * Its chat channel is looked up by [roomId].
 */
data class GoalsModel(
    override val id: Int,
    val titleRu: String,
    override val titleEn: String,
    val icon: Picture,
    val order: Int = 0
) : RequirementModel() {
    override val title: String
        get() = titleRu
    override val picture: Picture
        get() = icon
    val roomId: Int
        get() = id
}
