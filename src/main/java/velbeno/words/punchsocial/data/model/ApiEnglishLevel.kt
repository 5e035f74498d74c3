/*
 * Wraps a nullable English level string; companion constants name three known level values.
 */
package velbeno.words.punchsocial.data.model

class ApiEnglishLevel(
    val englishLevel: String? = null
) {
    companion object {
        const val STARTER = "starter"
        const val MIDDLE = "middle"
        const val ADVANCED = "advanced"
    }
}
