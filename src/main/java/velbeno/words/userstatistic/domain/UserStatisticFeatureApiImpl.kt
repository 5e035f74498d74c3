/*
 * Hands out the statistics block widget as a provider; each caller's get() goes to the injected
 * StatisticBlockUnwidget provider.
 */
package velbeno.words.userstatistic.domain

import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.userstatistic.UserStatisticFeatureApi
import velbeno.words.userstatistic.ui.block.StatisticBlockUnwidget

class UserStatisticFeatureApiImpl @Inject constructor(
    private val statisticBlockUnwidget: Provider<StatisticBlockUnwidget>
) : UserStatisticFeatureApi {
    override fun getStatisticBlockUnwidget(): Provider<out Unwidget<*>> = statisticBlockUnwidget
}
