package velbeno.words.core.data.model.knowledgeTest

/**
 * The English levels a user can pick or reach in the test, 0 (beginner) to 5 (advanced).
 */
object KnowledgeLevel {

    private val levels = listOf(
        "beginner",
        "elementary",
        "pre_intermediate",
        "intermediate",
        "upper_intermediate",
        "advanced"
    )

    /** The level's name as the server takes it; any other number is "unknown". */
    fun convertToString(level: Int): String = levels.getOrNull(level) ?: "unknown"
}
