/*
 * Declares the commands the presenter sends to the settings screen, and each annotation sets how
 * the view state keeps that command for replay. The three tagged methods use the custom
 * AddToEndSingleTagStrategy keyed by their tag strings. bindThemeSettingsButton uses Moxy's
 * AddToEndSingle. Progress and error calls come from MoxyProgressIndicator.
 */
package velbeno.words.ui.settingmain

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.settings.data.model.UserUIThemeSetting

interface SettingMainView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showAppVersion")
    fun showAppVersion(appModel: AppMainData)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "hideLogoutButton")
    fun hideLogoutButton()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "bindSettings")
    fun bindSettings(list: List<Any>)

    @AddToEndSingle
    fun bindThemeSettingsButton(currentTheme: UserUIThemeSetting?)
}
