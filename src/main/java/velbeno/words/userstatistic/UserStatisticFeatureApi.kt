package velbeno.words.userstatistic

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/**
 * What the statistics offer the app: the statistics block shown inside My words.
 */
interface UserStatisticFeatureApi {
    fun getStatisticBlockUnwidget(): Provider<out Unwidget<*>>
}
