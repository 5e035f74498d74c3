package velbeno.words.profilecore.domain.launcher

import javax.inject.Inject

import velbeno.words.core.domain.LogoutListener

/**
 * After logout the home-screen widget no longer shows the account's lessons.
 */
class VelbenoWidgetLogoutListener @Inject constructor(
    private val widgetUpdateProvider: VelbenoWidgetUpdateProvider
) : LogoutListener {
    override fun onLogout(userIdInt: Int) {
        widgetUpdateProvider.updateWidget()
    }
}
