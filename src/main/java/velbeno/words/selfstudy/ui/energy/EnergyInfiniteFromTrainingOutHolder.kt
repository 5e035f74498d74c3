package velbeno.words.selfstudy.ui.energy

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest

/**
 * Экран энергии открыт из тренировки: тренировка прервана, закрытие ведёт на вкладку самообучения
 */
class EnergyInfiniteFromTrainingOutHolder(
    private val router: MvpRouter,
    private val featureRequest: SelfStudyFeatureRequest
) {

    val out: (EnergyScreenOutCmd) -> Unit = {
        when (it) {
            // the lesson's activity closes under the energy screen: back to the lesson would replay its last answer
            CloseEnergyScreenOutCmd -> featureRequest.openSelfStudyTab()
        }
    }
}
