/*
 * Supplies the variant-based popup for the base popup manager, and the close-app screen is the
 * only popup it returns. That screen is chosen only when the endless-subscription value is known,
 * the close-app flag is not set, the subscription is not endless and there are no school products.
 */
package velbeno.words.ui.popupupdate

import androidx.annotation.VisibleForTesting
import com.github.terrakok.cicerone.androidx.AppScreen
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.ui.closeapp.CloseAppPopupScreen

class PopupManager @Inject constructor(
        private val subscriptionUseCase: SubscriptionDetailsUseCase,
        private val schoolProductsInfo: SchoolProductsInfoUseCase,
        private val devicePreference: DevicePreference,
        userPreferences: UserPreferences,
        router: MvpRouter
) : BasePopupManager(userPreferences, router) {

    override fun isReadyToShowNextPopup(): Boolean {
        return super.isReadyToShowNextPopup()
    }

    override fun getVariantBasedPopup(): AppScreen? {
        if (checkCloseAppPopup()) {
            return CloseAppPopupScreen
        }
        return null
    }

    fun checkCloseAppPopup(): Boolean {
        if (isCloseAppShown()) {
            return false
        }

        // devicePreference.showCloseApp() is called before the subscription and product checks, so
        // it runs even when this method then returns false.
        devicePreference.showCloseApp()

        if (subscriptionUseCase.isSubscriptionEndless()) {
            return false
        }

        return !schoolProductsInfo.hasProducts()
    }

    @VisibleForTesting
    fun isCloseAppShown(): Boolean {
        // Returns true, which blocks the popup, when the endless-subscription value is not yet
        // known, as well as when the close-app flag is set.
        return !subscriptionUseCase.isSubscriptionEndlessHasValue() || devicePreference.isCloseAppShown()
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
