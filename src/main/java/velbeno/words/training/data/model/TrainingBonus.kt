/*
 * Holds a training bonus score and multiplier parsed from a string-keyed details map.
 */
package velbeno.words.training.data.model

data class TrainingBonus(
    val score: Int,
    val multiplier: Int
) {


    companion object {

        private const val BONUS_SCORES = "scores"
        private const val BONUS_MULTIPLIER = "multiplier"


        fun fromDetailsMap(detailsMap: Map<String, Any>): TrainingBonus? {
            val containsScores = detailsMap.containsKey(BONUS_SCORES)
            val containsMultiplier = detailsMap.containsKey(BONUS_MULTIPLIER)
            // Both keys must be present, or the result is null rather than a partial bonus.
            if (!(containsScores && containsMultiplier)) return null

            // The value is cast to String and parsed, so "3" becomes 3, while a non-String value
            // or non-numeric text throws.
            val score = (detailsMap[BONUS_SCORES] as String).toInt()
            val bonus = (detailsMap[BONUS_MULTIPLIER] as String).toInt()
            return TrainingBonus(score, bonus)

        }
    }

}
