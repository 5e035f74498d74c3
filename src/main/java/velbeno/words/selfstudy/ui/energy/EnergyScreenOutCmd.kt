package velbeno.words.selfstudy.ui.energy

/**
 * Команды экранов энергии наружу
 */
sealed class EnergyScreenOutCmd

/**
 * Экран энергии закрыт
 */
object CloseEnergyScreenOutCmd : EnergyScreenOutCmd()
