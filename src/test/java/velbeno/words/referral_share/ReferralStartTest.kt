package velbeno.words.referral_share

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import backend.LeadgenRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.start.StartTestBase

/** Inviting friends, each job run from the start as a user runs it. */
class ReferralStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val leadgen get() = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }
    private val code get() = "REF" + StubBackend.state.accounts.byLogin("learner@mail.example")!!.id

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    /** An app of the device that takes the intents [filter] matches: the system's share sheet, a mail or an SMS app. */
    private fun installed(handler: ComponentName, filter: IntentFilter) {
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(handler); addIntentFilterForActivity(handler, filter) }
    }

    /** A mail or an SMS app, which takes the messages sent to [scheme] addresses; the share sheet to choose one. */
    private fun installed(scheme: String) {
        installed(ComponentName("other.app.example", scheme), IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme(scheme) })
        installed(ComponentName("android", "Chooser"), IntentFilter(Intent.ACTION_CHOOSER))
    }

    /** The user answers the system's question for the contacts permission, which the system hands back to the app. */
    private fun answerContactsQuestion(allow: Boolean) {
        val question = runner.outside.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), question.getStringArrayExtra(NAMES)!!.toList())
        if (allow) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(runner.top).receiveResult(question, Activity.RESULT_OK,
            Intent().putExtra(NAMES, arrayOf(Manifest.permission.READ_CONTACTS)).putExtra(RESULTS, intArrayOf(result)))
        runner.step("wait 1000")
    }

    private fun views(root: View = runner.top.window.decorView): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** From the profile's invitation block, the link goes by e-mail and the code by SMS; a channel with no app on the phone is not offered. */
    @Test
    fun inviteAFriendFromTheProfileByMailAndSms() {
        runner.launch()
        runner.signIn()
        installed("mailto")
        runner.step("tap \"Profile\"")
        runner.step("tap btn_referral_share")
        assertShown("Invite a friend", "E-mail", "Copy", "More")
        assertNotShown("SMS")
        runner.step("tap \"E-mail\"")
        val mail = runner.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" https://velbeno.example/invite/$code"))

        // with an SMS app on the phone, the block itself opens the screen, and the code goes by SMS
        installed("smsto")
        runner.step("back")
        runner.step("tap referral_title")
        runner.step("tap \"Code\"")
        assertShown(code)
        runner.step("tap \"SMS\"")
        val sms = runner.outside.last()
        assertEquals("smsto:", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith(" $code"))
    }

    /** The contacts permission refused, then given; the phone's contacts to invite, all of them, searched, one invited by SMS. */
    @Test
    fun inviteFromThePhoneContactsWithSearch() {
        val phone = Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        phone.add("carl Dent", phones = listOf("+15550103", "+15550104"))
        phone.add("Anna Berg", phones = listOf("+15550101"))
        phone.add("Boris Kay", emails = listOf("boris@mail.example"))
        phone.add("Dora Even")
        phone.add("Emil Fox", emails = listOf("emil@mail.example"))
        phone.add("Gina Hart", phones = listOf("+15550107"))
        runner.launch()
        runner.signIn()
        leadgen.knownContacts += "emil@mail.example"
        installed("smsto")
        runner.send(link("invite_friend"))

        // refused for now: the screen asks again through its own button
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        answerContactsQuestion(allow = false)
        assertShown("Allow access to your contacts to invite friends from them", "Allow")
        assertNotShown("Show all")
        runner.step("tap tv_request_permission")
        answerContactsQuestion(allow = true)
        // the first three that can be invited: Dora has no address, Emil studies at the school already
        assertShown("Anna Berg", "Boris Kay", "carl Dent")
        assertNotShown("Gina Hart")

        runner.step("tap \"Show all\"")
        assertShown("Emil Fox", "With us", "Gina Hart")
        assertNotShown("Dora Even")
        views().filter { it is ImageButton && it.parent is Toolbar && it.isShown }.last().performClick()
        runner.step("type text_search CAR")
        assertShown("carl Dent")
        assertNotShown("Anna Berg")
        runner.step("tap \"Invite\"")
        val sms = runner.outside.last()
        assertEquals("smsto:+15550103", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith(" https://velbeno.example/invite/$code"))
    }

    private companion object {
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }

    /** The terms of the programme, from the invitation screen and back. */
    @Test
    fun readTheReferralTerms() {
        runner.launch()
        runner.signIn()
        runner.send(link("invite_friend"))
        runner.step("tap \"Terms of the programme\"")
        assertShown("both of you get a free lesson. A friend can be invited once.")
        assertNotShown("Link")
        runner.step("back")
        assertShown("Link", "Code")
    }
}

/** The phone's contact book as ContactsContract's provider gives it: contacts with their e-mails and phones. */
class PhoneContacts : ContentProvider() {

    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)")
        execSQL("CREATE TABLE emails (contact_id INTEGER, data1 TEXT)")
        execSQL("CREATE TABLE phones (contact_id INTEGER, data1 TEXT)")
    }

    fun add(name: String, emails: List<String> = emptyList(), phones: List<String> = emptyList()) {
        val id = db.insert("contacts", null, ContentValues().apply {
            put("display_name", name)
            put("has_phone_number", if (phones.isEmpty()) 0 else 1)
        })
        emails.forEach { db.insert("emails", null, ContentValues().apply { put("contact_id", id); put("data1", it) }) }
        phones.forEach { db.insert("phones", null, ContentValues().apply { put("contact_id", id); put("data1", it) }) }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        SQLiteQueryBuilder().apply {
            tables = when (uri) {
                ContactsContract.Contacts.CONTENT_URI -> "contacts"
                ContactsContract.CommonDataKinds.Email.CONTENT_URI -> "emails"
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> "phones"
                else -> error("no contacts table for $uri")
            }
        }.query(db, projection, selection, selectionArgs, null, null, sortOrder)

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
