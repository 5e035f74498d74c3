package velbeno.words.referral_share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.tabs.TabLayout
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.util.UserSocialControllerImpl
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.data.model.AppMainDataImpl
import velbeno.words.domain.mediator.ReferralShareFeatureRequestImpl
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCaseImpl
import velbeno.words.referral_share.data.network.ReferralLinkApi
import velbeno.words.referral_share.domain.ContactsForReferralLinkUseCase
import velbeno.words.referral_share.domain.ReferralAvailableUseCase
import velbeno.words.referral_share.domain.contacts.ContactsHelperImpl
import velbeno.words.referral_share.domain.share.CodeReferralTypeDelegate
import velbeno.words.referral_share.domain.share.LinkReferralTypeDelegate
import velbeno.words.referral_share.ui.referralshare.ReferralLinkAdapter
import velbeno.words.referral_share.ui.referralshare.ReferralShareFragment
import velbeno.words.referral_share.ui.referralshare.ReferralSharePresenter
import velbeno.words.referral_share.ui.fullcontactslist.ContactsReferralLinkAdapter
import velbeno.words.referral_share.utils.ReferralShareAnalyticsImpl

/**
 * Issue 4, job 13: a student shares the referral link (copied) and code (through the share sheet)
 * the school gave, and rates the app in the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class)
class ShareReferralTest {

    @get:Rule
    val kit = LeadgenTestKit()

    @Test
    fun studentSharesLinkAndCodeAndRatesTheApp() {
        val account = StubBackend.state.accounts.create("student@example.org", "secret")
        kit.token = account.token
        kit.accountId = account.id.toString()
        val activity = kit.startActivity()
        val app = activity.application as LeadgenTestKit.App
        // the products sync keeps the school info, with the referral, in the profile's preferences
        val schoolInfo = RxSharedPreferences.create(activity.getSharedPreferences("words_prefs", Context.MODE_PRIVATE))
            .getObject("school_info", SchoolProductsInfo(), SimpleClassConverter(createGsonForApi(), SchoolProductsInfo::class.java))
        schoolInfo.set(kit.api(ProfileStudentApi::class.java).schoolInfoV2(kit.accountId).blockingGet())
        val preferences = LeadgenTestKit.answering(ProfilePreferences::class.java, mapOf("getSchoolInfoV2Pref" to { _ -> schoolInfo }))
        val featureRequest = ReferralShareFeatureRequestImpl(SchoolProductsInfoUseCaseImpl(preferences))
        val social = UserSocialControllerImpl(activity, AppMainDataImpl(activity), kit.router,
            LeadgenTestKit.answering(AppCommonFeatureRequest::class.java, emptyMap()), kit.user)
        val analytics = ReferralShareAnalyticsImpl(emptyList())
        app.inject = { screen ->
            if (screen is ReferralShareFragment) {
                screen.adapter = ReferralLinkAdapter()
                screen.adapterContacts = ContactsReferralLinkAdapter(LeadgenTestKit.answering(ImageLoader::class.java, emptyMap()))
                screen.presenterProvider = Provider {
                    ReferralSharePresenter(
                        ContactsForReferralLinkUseCase(kit.api(ReferralLinkApi::class.java), ContactsHelperImpl(activity)),
                        ReferralAvailableUseCase(social),
                        LinkReferralTypeDelegate(activity, social, featureRequest, analytics),
                        CodeReferralTypeDelegate(activity, social, featureRequest, analytics),
                        featureRequest, kit.router)
                }
            }
        }
        // a share sheet app and the store are installed
        canHandle(Intent(Intent.ACTION_SEND).setType("text/plain"))
        canHandle(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppMainDataImpl(activity).appId)))

        kit.router.navigateTo(ReferralShareScreen())
        kit.idle()
        val screen = activity.supportFragmentManager.findFragmentById(LeadgenTestKit.CONTAINER) as ReferralShareFragment
        val link = "https://velbeno.example/invite/REF${account.id}"

        tapShareWay(screen, R.string.referral_share_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(social.getReferralLinkText(link), clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.requireView().findViewById<TabLayout>(R.id.shareTabs).getTabAt(1)!!.select()
        kit.idle()
        assertEquals("REF${account.id}", screen.requireView().findViewById<TextView>(R.id.refcodeText).text.toString())
        tapShareWay(screen, R.string.referral_share_more)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(social.getReferralCodeText("REF${account.id}"), shared.getStringExtra(Intent.EXTRA_TEXT))

        social.rateApp()
        kit.idle()
        assertEquals("market://details?id=" + AppMainDataImpl(activity).appId, shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun canHandle(intent: Intent) {
        shadowOf(kit.activity.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "handler.example"; name = "Handler" }
        })
    }

    private fun tapShareWay(screen: ReferralShareFragment, title: Int) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.social_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        val text = screen.getString(title)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_text).text.toString() == text }
            .performClick()
        kit.idle()
    }
}
