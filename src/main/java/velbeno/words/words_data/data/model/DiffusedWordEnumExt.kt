/*
 * Buckets a Frequency's percent into three DiffusedWordEnum grades.
 */
package velbeno.words.words_data.data.model

val Frequency.grade: DiffusedWordEnum
    get() {
        // Bounds are strict: 66 yields FREQUENTLY_2, and 33 yields FREQUENTLY_3.
        return if (66 < percent) {
            DiffusedWordEnum.FREQUENTLY_1
        } else if (33 < percent) {
            DiffusedWordEnum.FREQUENTLY_2
        } else {
            DiffusedWordEnum.FREQUENTLY_3
        }
    }
