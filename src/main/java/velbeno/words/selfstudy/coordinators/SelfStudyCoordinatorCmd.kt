package velbeno.words.selfstudy.coordinators

/**
 * Команды координатора урока наружу (LessonCoordinator)
 */
sealed class SelfStudyCoordinatorCmd

/**
 * Все упражнения пройдены
 */
object ShowFinishFlowCmd : SelfStudyCoordinatorCmd()

/**
 * Показать экран энергии
 */
object ShowEnergyCmd : SelfStudyCoordinatorCmd()

/**
 * Тренировка прервана
 */
object StopTrainingFlowCmd : SelfStudyCoordinatorCmd()
