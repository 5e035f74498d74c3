package velbeno.words.schoolpayment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.PaymentRoutes
import backend.ProfileRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.R
import velbeno.words.schoolpayment.data.model.PaymentResult
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.start.StartTestBase

/** Buying lessons, each job from the start as a user runs it; the payment provider's stand-in never takes the money. */
class SchoolPaymentStartTest : StartTestBase() {

    private val payment get() = StubBackend.state.part("payment") { PaymentRoutes.PaymentState() }
    private val learner get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()

    /** The learner has a course with a teacher (and [extra] fields of it, a bonus balance) before signing in. */
    private fun signedInWithCourse(bonus: Int = 0, vararg extra: Pair<String, Any?>, seed: () -> Unit = {}) {
        runner.launch()
        seed()
        val profile = StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }
        profile.products[learner] = mutableListOf(mutableMapOf(
            "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "regular_lessons",
            "teacher" to mapOf("id" to 55, "name" to "Olga", "surname" to "Smith"),
            "balance" to mapOf("count" to 2, "duration" to 50), *extra))
        profile.bonuses[learner] = bonus
        runner.signIn()
    }

    /** The payment sheet's view (its current screen inside). */
    private fun sheet(): View = (runner.top as FragmentActivity).supportFragmentManager
        .findFragmentByTag("SchoolPaymentFragment")!!.requireView()

    /** The text on the payment sheet that contains [text]. */
    private fun inSheet(text: String): TextView {
        fun find(view: View): TextView? = (view as? TextView)?.takeIf { it.text.contains(text) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(sheet()) ?: error("no \"$text\" on the payment sheet")
    }

    /** Taps the link inside the text on the payment sheet that contains [text]. */
    private fun tapLink(text: String) {
        val view = inSheet(text)
        val spanned = view.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single().onClick(view)
        runner.step("wait")
    }

    private fun openPaymentLink() {
        runner.send(Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/open_payment")))
        runner.step("wait")
    }

    @Test
    fun buyPackageOfLessons_theProviderTakesNoMoney() {
        signedInWithCourse()
        openPaymentLink()
        assertShown("Lessons with a teacher", "Olga Smith", "8 lessons", "32 lessons", "New card")
        // the labels stand on the packages that the school names popular and best value
        val labels = runner.screenTexts().zipWithNext().filter { it.first.startsWith("[textPromo]") }
            .map { (label, lessons) -> label.substringAfter("] ") to lessons.substringAfter("] ") }
        assertEquals(listOf("Most popular" to "16 lessons", "Best value" to "32 lessons"), labels)
        runner.step("tap \"32 lessons\"")
        // a turn of the phone on the prices: the choice stays and Pay still orders it
        runner.recreate()
        val answers = mutableListOf<PaymentResult>()
        // the card form's answer, as the prices page hands it on
        val page = (runner.top as FragmentActivity).supportFragmentManager.findFragmentByTag("SchoolPaymentFragment")!!
            .childFragmentManager.findFragmentById(R.id.paymentContainer) as CommonPricesFragment<*>
        page.paymentResultHandler.observePaymentResult().subscribe { answers += it }
        runner.step("tap btn_pay")
        // an order for the chosen package went to the provider's card form, which opened and closed unpaid
        assertEquals(PaymentRoutes.PACKAGES[2].let { it.lessons * it.pricePerLesson }.toDouble(), payment.orders.single()["amount"])
        assertEquals(listOf(PaymentResult.TinkoffCancelled), answers)
        assertNotShown("The payment did not go through")
        assertNotShown("Paid! The lessons are on your balance")
        assertShown("Lessons with a teacher", "Pay")
        // the same package in instalments: the payment options and Pay lead on after the turn
        runner.step("tap v_payment_options")
        runner.step("tap \"In instalments\"")
        runner.step("tap btn_pay")
        assertShown("32 lessons in instalments", "No interest")
        runner.step("tap btn_pay")
        assertEquals(PaymentRoutes.PACKAGES[2].let { it.lessons * it.pricePerLesson } / 4.0, payment.orders.last()["amount"])
        // the cross on the instalment plan leads back to the prices
        sheet().findViewById<ViewGroup>(R.id.list_content).getChildAt(0).performClick()
        runner.step("wait")
        assertNotShown("4 monthly payments of 10000")
    }

    @Test
    fun paymentOptionsFailToLoad_payIsBlocked() {
        signedInWithCourse()
        openPaymentLink()
        assertShown("New card")
        assertTrue(sheet().findViewById<View>(R.id.btn_pay).isEnabled)
        // the server is gone: the other package's payment options can't load, so Pay can't be tapped
        StubBackend.stop()
        runner.step("tap \"32 lessons\"")
        assertFalse(sheet().findViewById<View>(R.id.btn_pay).isEnabled)
    }

    @Test
    fun payWithSavedCard_declined_andDeleteACard() {
        signedInWithCourse {
            payment.cards[learner] = java.util.concurrent.CopyOnWriteArrayList(listOf(
                mutableMapOf<String, Any?>("paymentSystem" to "visa", "type" to "card", "isActive" to true, "last4" to 4242, "expiryAt" to "12/29"),
                mutableMapOf<String, Any?>("paymentSystem" to "mir", "type" to "card", "isActive" to true, "last4" to 1234, "expiryAt" to "01/30")))
        }
        openPaymentLink()
        assertShown("Card •••• 4242")
        runner.step("tap btn_pay")
        assertEquals(1, payment.directPayments.size)
        assertShown("The payment did not go through")
        runner.step("tap \"Cancel\"")
        // the saved cards: one is deleted, after the first try is cancelled
        runner.step("tap v_payment_options")
        assertShown("Card •••• 1234", "New card", "Bank's page")
        runner.step("tap btn_delete_card")
        runner.step("tap \"Cancel\"")
        assertEquals(2, payment.cards[learner]!!.size)
        runner.step("tap v_payment_options")
        runner.step("tap btn_delete_card")
        runner.step("tap \"Delete\"")
        assertEquals(listOf("mir"), payment.cards[learner]!!.map { it["paymentSystem"] })
    }

    @Test
    fun promoCode_unknownRefused_knownAddsLessons() {
        signedInWithCourse()
        openPaymentLink()
        runner.step("type et_promocode NOPE")
        runner.step("tap text_input_end_icon")
        assertShown("This promo code is not valid")
        runner.step("type et_promocode welcome2")
        runner.step("tap text_input_end_icon")
        assertEquals("WELCOME2", payment.activated[learner])
        assertShown("The promo code is applied", "Promo code WELCOME2: +2 lessons to every package", "+2 lessons")
    }

    @Test
    fun bonusBalance_onThePricesAndItsDialog() {
        RuntimeEnvironment.setQualifiers("+night")
        signedInWithCourse(bonus = 3)
        // what the bonuses mean: the profile's bonus block opens its dialog
        runner.step("tap \"Profile\"")
        runner.step("tap bonus")
        assertShown("Bonus lessons are free lessons added to your balance on top of the lessons you paid for.")
        runner.step("tap \"OK\"")
        openPaymentLink()
        assertShown("3 bonus lessons", "Bonus lessons are added to every package you pay for")
        // the bonus block's message stands under its title, on screen after layout
        val (title, message) = listOf("3 bonus lessons", "Bonus lessons are added").map { inSheet(it) }
        val (titleTop, messageTop) = listOf(title, message).map { view -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(title.height > 0 && messageTop >= titleTop + title.height)
        // at night: the page is dark, the price cards and the bonus block keep their light colours and dark texts
        readsAtNight(inSheet("Lessons with a teacher"))
        listOf("Most popular", "32 lessons", "3 bonus lessons").forEach { readsAtNight(inSheet(it), darkBehind = false) }
    }

    @Test
    fun payOnTheProvidersPage_theSuccessAddressEndsThePayment() {
        signedInWithCourse()
        openPaymentLink()
        runner.step("tap v_payment_options")
        runner.step("tap \"Bank's page\"")
        runner.step("tap btn_pay")
        val web = sheet().findViewById<WebView>(R.id.webview)
        val client = shadowOf(web).webViewClient
        // another page of the provider (a declined card) keeps the user on its page
        assertEquals(false, client.shouldOverrideUrlLoading(web, "https://pay.bank.example/declined"))
        runner.step("wait")
        assertTrue(sheet().findViewById<WebView>(R.id.webview).isShown)
        // the success address: the app checks the user's products again (5 s), then closes the payment
        assertTrue(client.shouldOverrideUrlLoading(web, "https://app.example/billing/success?order=1"))
        runner.step("wait 6000")
        assertNotShown("Lessons with a teacher")
    }

    @Test
    fun instalments_conditionsFaqThenOpenTheCredit() {
        signedInWithCourse()
        openPaymentLink()
        runner.step("tap \"16 lessons\"")
        runner.step("tap v_payment_options")
        runner.step("tap \"In instalments\"")
        runner.step("tap btn_pay")
        assertShown("16 lessons in instalments", "No interest")
        runner.step("scroll list_content")
        tapLink("Questions left?")
        runner.step("tap \"Is there any interest?\"")
        assertShown("No, you pay only the package price.")
        runner.step("tap button_close")
        runner.step("tap btn_pay")
        val position = PaymentRoutes.positionId("english_adult_not_native_speaker", 1)
        assertEquals(position.toLong(), payment.credits[learner])
        // the credit's first payment went to the provider's card form, which closed unpaid
        assertEquals(16 * 1400 / 4.0, payment.orders.single()["amount"])
    }

    @Test
    fun myInstalmentSchedule_payTheNextOrAskSupport() {
        signedInWithCourse(0, "credit" to mapOf("overdue" to true, "paymentAvailableAfterOverdueInDays" to 0)) {
            payment.credits[learner] = PaymentRoutes.positionId("english_adult_not_native_speaker", 1).toLong()
            payment.creditStarts[learner] = LocalDate.now(ZoneOffset.UTC).minusMonths(1)
        }
        runner.step("tap \"Profile\"")
        // the card's "Pay" and balance lie apart
        val footer = runner.view("payment_root")
        val (pay, balance) = listOf(R.id.payment_button, R.id.balance).map { id -> footer.findViewById<View>(id).let { view ->
            IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } } }
        assertFalse(Rect.intersects(pay, balance))
        runner.step("tap payment_root")
        runner.step("scroll list_content")
        assertShown("Questions left? Read the FAQ")
        runner.step("tap btn_pay")
        assertEquals(16 * 1400 / 4.0, payment.orders.single()["amount"])
        tapLink("The instalment payment is overdue.")
        assertNotShown("Questions left? Read the FAQ")
    }

    @Test
    fun myInstalmentSchedule_onTime() {
        signedInWithCourse(0, "credit" to mapOf("overdue" to false, "paymentAvailableAfterOverdueInDays" to 5)) {
            payment.credits[learner] = PaymentRoutes.positionId("english_adult_not_native_speaker", 1).toLong()
        }
        runner.step("tap \"Profile\"")
        runner.step("tap payment_root")
        assertEquals("Payment schedule", sheet().findViewById<TextView>(R.id.installment_title).text.toString())
    }

    @Test
    fun payForTalksLessons_fromTheTalksProductInTheProfile() {
        runner.launch()
        StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[learner] = mutableListOf(mutableMapOf(
            "id" to 9, "mobileServiceTypeKey" to "english_adult_not_native_speaker_talks_15min", "status" to "regular_lessons",
            "balance" to mapOf("count" to 0, "duration" to 15)))
        runner.signIn()
        runner.step("tap \"Profile\"")
        runner.step("tap payment_root")
        assertShown("Talks lessons", "8 lessons")
        runner.step("tap \"32 lessons\"")
        runner.step("tap btn_pay")
        assertEquals(PaymentRoutes.PACKAGES[2].let { it.lessons * it.pricePerLesson }.toDouble(), payment.orders.single()["amount"])
        assertNotShown("Paid! The lessons are on your balance")
    }
}
