package velbeno.words.selfstudy.coordinators

/**
 * Команды упражнения (механики) координатору урока
 */
sealed class MechanicOutCmd

/**
 * Ответ проверен
 */
class MechanicResultCmd(val result: MechanicNavigationResult) : MechanicOutCmd()

/**
 * Нажата «Продолжить»: к следующему упражнению
 */
object MechanicNextCmd : MechanicOutCmd()

/**
 * Тренировка закрыта
 */
object StopTrainingCmd : MechanicOutCmd()

/**
 * Нажат индикатор энергии
 */
object ShowEnergyScreenCmd : MechanicOutCmd()
