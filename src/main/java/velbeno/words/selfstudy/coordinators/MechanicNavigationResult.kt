package velbeno.words.selfstudy.coordinators

import velbeno.words.selfstudy.data.model.mechanics.SelfStudyMechanicType

/**
 * Результат упражнения с индексом index в уроке
 */
data class MechanicNavigationResult(
    val index: Int,
    val type: SelfStudyMechanicType?,
    val result: ExerciseResult
)
