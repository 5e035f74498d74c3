package velbeno.words.leadgeneration

import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.LeadgenRoutes
import backend.ProfileRoutes
import backend.StubBackend
import backend.TabsFeedRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.uikit.widget.UITextInput
import velbeno.words.start.StartRunner
import velbeno.words.start.StartTestBase

/** The lead generation, its jobs run from the start as a user runs them. */
class LeadgenStartTest : StartTestBase() {

    private val leadgen get() = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }
    private val courses get() = StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products
    private val learner get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    private fun landing(url: String, button: String) =
        mapOf("language" to "en", "contentUrl" to url, "button" to mapOf("text" to button, "action" to "open_leadgeneration"))

    private fun show(title: String) = println("== $title (${shownScreens()})\n" + runner.screenTexts().joinToString("\n") { "   $it" })

    private fun steps(vararg lines: String) = lines.forEach { runner.step(it); show(it) }

    /** The screens (fragments) on show in the top activity. */
    private fun shownScreens(): List<String> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((runner.top as FragmentActivity).supportFragmentManager).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    /** Types into the text input [id] of the screen on show. */
    private fun type(id: Int, text: String) {
        runner.top.findViewById<UITextInput>(id).editText.setText(text)
        runner.settle(StartRunner.WAIT_MS)
    }

    private fun continueEnabled() = runner.top.findViewById<View>(R.id.continue_button).isEnabled

    /** The payment sheet opens (its prices come from the school first). */
    private fun awaitPayment() {
        val end = System.currentTimeMillis() + 5000
        while (shownScreens().none { "SchoolPayment" in it } && System.currentTimeMillis() < end) runner.settle(StartRunner.WAIT_MS)
        assertTrue(shownScreens().toString(), shownScreens().any { "SchoolPayment" in it })
    }

    /** The contacts step of a first-lesson request: phone, name and e-mail, then the request. */
    private fun contacts(phone: String, name: String, email: String) {
        type(R.id.edit_phone, phone)
        type(R.id.edit_name, name)
        type(R.id.edit_email, email)
        steps("tap continue_button", "wait 1000")
    }

    /** The demo learner with [courses] signs in; the school recommends [recommended] to them. */
    private fun signInWith(courses: List<MutableMap<String, Any?>> = emptyList(), recommended: List<String> = emptyList()) {
        runner.launch()
        this.courses[learner] = courses.toMutableList()
        leadgen.recommended[learner] = recommended
        runner.signIn()
    }

    private fun course(id: Long, status: String) = mutableMapOf<String, Any?>(
        "id" to id, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to status,
        "balance" to mapOf("count" to 5, "duration" to 50))

    /** The link opens the showcase for a new user; adults get their own choice of courses. */
    @Test
    fun showcaseFromTheLink() {
        runner.launch()
        runner.send(link("open_leadgeneration"))
        show("showcase")
        assertShown("English for adults", "English for teenagers", "English for kids")
        steps("tap \"English for adults\"")
        assertShown("General English", "Premium English", "Talks")
        steps("tap \"Premium English\"")
        assertShown("The best teachers, a personal plan and a manager")
    }

    /** The showcase from the profile: a learner without courses is offered the showcase; one who studies is not sent there by the link. */
    @Test
    fun showcaseFromTheProfileAsTheProductsDecide() {
        signInWith()
        steps("tap \"Profile\"", "wait 500", "tap \"Sign up\"")
        assertShown("English for teenagers")

        runner.relaunch()
        courses[learner] = mutableListOf(course(7, "regular_lessons"))
        steps("tap \"Profile\"", "wait 500")
        runner.send(link("open_leadgeneration"))
        show("link with a course")
        assertNotShown("English for teenagers")
    }

    /** An adult: a wrong phone is refused before anything is sent; then the request makes the account. */
    @Test
    fun adultSignsUpForAFreeFirstLesson() {
        runner.launch()
        runner.send(link("open_leadgeneration_adults_eng"))
        show("adult form")
        type(R.id.edit_name, "Anna")
        assertFalse(continueEnabled())
        readsAtNight(label("Sign up")) // the button under the terms says what it sends, on its grey bar until the form is filled
        contacts("12345", "Anna", "anna@mail.example")
        assertShown("Enter a correct phone number")
        assertTrue(leadgen.studyRequests.isEmpty())

        type(R.id.edit_phone, "+79123456789")
        type(R.id.edit_name, "Anna")
        type(R.id.edit_email, "anna@mail.example")
        // a turn of the phone: each field keeps its own text and label
        runner.recreate()
        assertEquals(listOf("Phone: +7 912 345-67-89", "Your name: Anna", "E-mail: anna@mail.example"),
            listOf(R.id.edit_phone, R.id.edit_name, R.id.edit_email).map { runner.top.findViewById<UITextInput>(it) }
                .map { "${it.inputLayout.hint}: ${it.editText.text}" })
        steps("tap continue_button", "wait 1000")
        val request = leadgen.studyRequests.single()
        assertEquals("adult", request["kind"])
        assertEquals("Anna", request["name"])
        assertEquals("anna@mail.example", StubBackend.state.accounts.all().single { it.id == request["userId"] }.login)
        assertShown("Your request is sent")
    }

    /** A child: the name and an age are needed first; the parent's contacts follow and go with the child's. */
    @Test
    fun parentSignsUpAChildForAFreeFirstLesson() {
        runner.launch()
        runner.send(link("open_leadgeneration_kids_eng"))
        show("kid form")
        type(R.id.edit_name, "Tim")
        assertFalse(continueEnabled())
        runner.top.findViewById<UITextInput>(R.id.edit_age).editText.performClick()
        steps("wait", "tap \"7\"")
        assertTrue(continueEnabled())
        steps("tap continue_button")
        assertShown("Now the parent's contacts, so we can call you")
        contacts("+79123456780", "Olga", "olga@mail.example")
        val request = leadgen.studyRequests.single()
        assertEquals("kid", request["kind"])
        assertEquals("Tim", request["childName"])
        assertEquals(7.0, request["childAge"])
        assertEquals("Olga", request["parentName"])
    }

    /** After the request the onboarding shows the school's first stories; Skip leads to the next steps. */
    @Test
    fun onboardingAfterSignUpAndItsNextSteps() {
        runner.launch()
        StubBackend.state.part("tabs-feed") { TabsFeedRoutes.TabsFeedState() }.stories += mapOf("storyId" to 9, "isOnboarding" to true,
            "thumbnail" to mapOf("image" to mapOf("url" to null), "caption" to mapOf("text" to "How lessons go")),
            "pages" to listOf(mapOf("template" to "template_1", "background" to mapOf("color" to "#3366FF"),
                "titles" to listOf(mapOf("text" to "Your first lesson"), mapOf("text" to "A teacher calls you")),
                "images" to listOf(mapOf("url" to null), mapOf("url" to null)),
                "buttons" to listOf(mapOf("text" to "Got it", "action" to "close")))))
        runner.send(link("open_leadgeneration_adults_eng"))
        contacts("+79123456781", "Ivan", "ivan@mail.example")
        assertShown("Your request is sent", "How lessons go")
        steps("tap \"How lessons go\"")
        assertShown("Your first lesson")
        // a tap on the right past the story's last page closes it
        steps("touch recycler_view right", "wait 500", "tap btn_skip")
        // the invitation comes first, the next steps under it
        runner.waitUntil { assertTrue(shownScreens().toString(), shownScreens().any { "Referral" in it }) }
        steps("back")
        assertShown("Buy lessons", "Pay")
        steps("tap \"Pay\"")
        awaitPayment()
    }

    /** A course waits for my level; a level must be picked first, then the school gets it. */
    @Test
    fun tellTheSchoolMyEnglishLevel() {
        signInWith(listOf(course(10, "need_english_level")))
        steps("tap \"Profile\"", "wait 500", "tap \"Set my level\"")
        assertShown("Choose a level or take the test")
        // back starts the app afresh, on its main screen, not on the profile under the picker
        steps("back", "wait 1000")
        assertShown("[navigation_bar_item_large_label_view] Home")
        if (runner.screenTexts().any { it.startsWith("[button1]") }) steps("tap button1")
        steps("tap \"Profile\"", "wait 500", "tap \"Set my level\"")
        assertFalse(runner.top.findViewById<View>(R.id.btn_continue).isEnabled)
        steps("tap \"Intermediate\"", "tap btn_continue")
        runner.waitUntil { assertEquals(mapOf(10L to "intermediate"), leadgen.englishLevels[learner]) }
    }

    /** The level by the test (offered on a device from Kazakhstan): the level the test gives goes to the school. */
    @Test
    fun theTestsLevelGoesToTheSchool() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("kz")
        signInWith(listOf(course(10, "need_english_level")))
        steps("tap \"Profile\"", "wait 500", "tap \"Set my level\"", "tap v_unknown", "tap btn_continue", "wait 500")
        steps("tap \"кошка\"", "tap \"Continue\"", "tap \"поэтому\"", "tap \"Continue\"")
        assertShown("Pre-Intermediate")
        steps("tap buttonAccept")
        runner.waitUntil { assertEquals(mapOf(10L to "pre_intermediate"), leadgen.englishLevels[learner]) }
    }

    /** The school's recommendations show in the profile; one is read, applied for, and paid for. */
    @Test
    fun recommendedProductsOpenAndOneIsBought() {
        signInWith(listOf(course(7, "regular_lessons")), listOf("english_adult_native_speaker", "skills_course_python_analytics"))
        steps("tap \"Profile\"", "wait 1000", "scroll recycler_account down")
        assertShown("Recommended for you", "Native speaker", "Python")
        steps("tap \"Native speaker\"")
        assertShown("English with a native speaker")
        steps("tap action_send_application")
        assertEquals(listOf("english_adult_native_speaker"), leadgen.products[learner])
        awaitPayment()
    }

    /** A new user opens the landing link; the page and button of that code come from the school. */
    @Test
    fun landingLinkOpensItsPromoPage() {
        runner.launch()
        leadgen.landings["spring"] = landing("https://promo.example/spring", "Try a free lesson")
        leadgen.landings["autumn"] = landing("https://promo.example/autumn", "Get the discount")
        runner.send(link("landing/autumn"))

        val page = runner.top.findViewById<WebView>(R.id.landing_content_view)
        // The school's answer takes a while on a fresh start.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(page).lastLoadedUrl == null && System.currentTimeMillis() < end) runner.settle(StartRunner.WAIT_MS)
        assertEquals("https://promo.example/autumn", shadowOf(page).lastLoadedUrl)
        // The page loads its first resource, and the button takes the landing's text.
        page.webViewClient.onLoadResource(page, "https://promo.example/autumn/style.css")
        assertShown("Get the discount")
        assertNotShown("Try a free lesson")
    }
}
