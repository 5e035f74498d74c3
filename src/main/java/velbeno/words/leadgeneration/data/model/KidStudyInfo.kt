/*
 * Holds a child's name, learning goal and age as one value.
 */
package velbeno.words.leadgeneration.data.model

data class KidStudyInfo(
        val kidName: String,
        val kidGoal: String,
        val kidAge: Int
)
