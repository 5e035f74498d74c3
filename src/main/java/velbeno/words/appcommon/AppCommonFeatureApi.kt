package velbeno.words.appcommon

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/** What the app-common part offers the others. */
interface AppCommonFeatureApi {
    /** This install's attribution (AppsFlyer) id. */
    val appsflyerId: String

    /** The feed block that offers a newer app version. */
    val appUpdateUnwidget: Provider<out Unwidget<*>>
}
