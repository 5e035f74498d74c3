/*
 * Popup that counts the days left on a subscription, capped at fourteen, and offers a button that
 * replaces the current screen with the lead generation screen. onCreate computes the count from
 * the subscription expiry date and the last server time stored in device preferences. It closes
 * the activity at once when the count is zero, and otherwise fills the title. Router commands
 * reach the lazily built navigator only between onResumeFragments, which attaches it to the
 * holder, and onPause, which removes it.
 */
package velbeno.words.ui.closeapp

import android.os.Bundle
import android.widget.TextView

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

import javax.inject.Inject

import kotlin.math.min

import velbeno.moxymvp.ui.BaseNoMVPActivity
import velbeno.uikit.widget.UIButton
import velbeno.words.R
import velbeno.words.appcommon.ui.fragmenthost.TempFragmentHost
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.util.ext.datetime.daysTo
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase

class CloseAppPopupActivity : BaseNoMVPActivity() {

    companion object {
        const val LIMIT_DAYS: Int = 14
    }

    /**
     * Lazy, so the injected provider is already set when onResumeFragments first reads this.
     */
    private val navigator: Navigator by lazy {
        navigatorProvider.createNavigator(this, supportFragmentManager, 0)
    }

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var leadgenFeatureApi: LeadGenerationFeatureApi

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    @Inject
    lateinit var subscriptionUseCase: SubscriptionDetailsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup_travel_promo)

        val expiredDate = subscriptionUseCase.getSubscriptionExpiredDate()
        val daysFromNow = expiredDate.daysTo(devicePreference.lastServerTime)

        // Caps the shown count: 30 days gives 14, 5 gives 5.
        val daysLeft = min(daysFromNow, LIMIT_DAYS)
        if (daysLeft == 0) {
            finish()
            return
        }

        // The same count fills both the format argument and the plural quantity, so for 3 the
        // title shows 3 with the matching plural form of "day".
        findViewById<TextView>(R.id.text_title).text = getString(R.string.close_app_popup_title, daysLeft, resources.getQuantityString(R.plurals.days_plural, daysLeft))

        findViewById<UIButton>(R.id.button_continue).setOnClickListener {
            presenter.router.replaceScreen(TempFragmentHost(leadgenFeatureApi.leadGenerationScreen))
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }
}
