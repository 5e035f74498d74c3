package velbeno.words.selfstudy.ui.energy

import moxy.MvpView

/**
 * Экран бесконечной энергии ничего не получает от презентера
 */
interface EnergyInfiniteView : MvpView
