package velbeno.words.paywall

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.paywall.data.model.Tariff
import velbeno.words.paywall.domain.GetInAppBillingDataUseCase
import velbeno.words.paywall.ui.main.PaywallMainPresenter
import velbeno.words.paywall.ui.main.PaywallMainView
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallJobTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val events = mutableListOf<String>()

    private val view = object : PaywallMainView {
        override fun showLoading() { events += "loading" }
        override fun showTariffs(tariffs: List<Tariff>, selected: Tariff?, hasSubscription: Boolean) {
            events += "tariffs ${tariffs.size} ${selected?.productId} $hasSubscription"
        }
        override fun showLoadingError(error: Exception) { events += "error" }
        override fun showMessage(textId: Int) { events += kit.context.getString(textId) }
        override fun close() { events += "close" }
    }

    /** Job 10: the paywall lists the tariffs, switches between them, and the billing stand-in leaves a purchase unpaid. */
    @Test
    fun paywallShowsTariffsAndAnUnpaidPurchaseStaysOpen() {
        val presenter = PaywallMainPresenter(GetInAppBillingDataUseCase())
        presenter.attachView(view)
        kit.idleUntil { events.size == 2 }
        presenter.onShowTariffsClick()
        presenter.onConfirmClick()
        kit.idleUntil { events.size == 4 }
        presenter.onRestoreClick()
        kit.idleUntil { events.size == 5 }

        val (month, year) = GetInAppBillingDataUseCase.SUBSCRIPTION_IDS
        assertEquals(
            listOf(
                "loading",
                "tariffs 2 $month false",
                "tariffs 2 $year false",
                kit.context.getString(R.string.paywall_purchase_not_paid),
                kit.context.getString(R.string.paywall_restore_nothing)
            ),
            events
        )
    }
}
