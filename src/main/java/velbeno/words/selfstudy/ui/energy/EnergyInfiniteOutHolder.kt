package velbeno.words.selfstudy.ui.energy

import velbeno.words.core.navigation.MvpRouter

/**
 * Экран энергии открыт с карты курса: закрытие возвращает на неё
 */
class EnergyInfiniteOutHolder(private val router: MvpRouter) {

    val out: (EnergyScreenOutCmd) -> Unit = {
        when (it) {
            CloseEnergyScreenOutCmd -> router.back()
        }
    }
}
