@file:JvmName("UserWordLocalKt")

package velbeno.words.words_data.data.model

import velbeno.words.core.data.model.WordLearningStatus

/**
 * Преобразовывает поля isHidden и isLearned UserWordLocal в learningStatus
 *
 * @return learningStatus
 */
fun UserWordLocal.getLearningStatus(): WordLearningStatus {
    val isInLearningProcess = !this.isHidden
    return when {
        // Checked first, so a learned word is LEARNED even when hidden; hidden and unlearned means
        // NEW.
        this.isLearned -> WordLearningStatus.LEARNED
        isInLearningProcess -> WordLearningStatus.IN_PROGRESS
        else -> WordLearningStatus.NEW
    }
}
