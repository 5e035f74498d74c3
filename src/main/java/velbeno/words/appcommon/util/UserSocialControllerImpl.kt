/*
 * Launches the app's outward actions through Android intents: store rating, support mail, feedback
 * mail with a log attachment, and referral sharing through a generic share sheet,
 * ShareFBTextScreen, three fixed packages, mail and SMS. Most actions build a screen object and
 * hand it to MvpRouter.navigateOnlyIfHaveActivity. The log-attachment path instead builds its own
 * chooser and starts it through context off the main thread. The have* methods and the private
 * mail, SMS and package checks ask PackageManager.queryIntentActivities whether any activity
 * accepts an intent, so callers can hide options or get false before anything is launched.
 */
package velbeno.words.appcommon.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.R
import velbeno.words.appcommon.ui.SendMailScreen
import velbeno.words.appcommon.ui.ShareFBTextScreen
import velbeno.words.appcommon.ui.ShareTextScreen
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.OpenIntentScreen
import velbeno.words.core.ui.RateAppScreen
import velbeno.words.core.util.logger.DumpCreator
import velbeno.words.core.util.ui.UserSocialController

class UserSocialControllerImpl @Inject constructor(
        private val context: Context,
        private val appMainData: AppMainData,
        private val router: MvpRouter,
        private val dbProxy: AppCommonFeatureRequest,
        private val velbenoAccountManager: UserAccountManager
) : UserSocialController {
    override fun rateApp() {
        router.navigateOnlyIfHaveActivity(
            RateAppScreen("market://details?id=" + appMainData.appId),
            null,
            R.string.error_have_no_market
        )
    }

    override fun sendFeedbackWithLogsAsync(): Completable {
        // Nothing runs until subscription; then dump creation, URI sharing and startActivity run
        // on the io scheduler, and completion or any thrown exception is delivered on the main
        // thread.
        return Completable
                .fromCallable {
                    sendFeedbackWithLogsBlocking()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun sendFeedbackWithLogsBlocking() {
        // A null dump ends the work quietly, so the Completable still completes without opening
        // any mail screen.
        val logsFile = DumpCreator().create(context) ?: return
        // The authority string must match a FileProvider declared in the manifest, and
        // getUriForFile throws for a file outside that provider's configured paths, which reaches
        // subscribers as an error.
        val fileUri = FileProvider.getUriForFile(context, "velbeno.words.fileprovider", logsFile)

        val intent = createIntentWithAttachment(fileUri)
                .apply {
                    // The chooser is started from a plain Context rather than an Activity, which
                    // Android allows only with FLAG_ACTIVITY_NEW_TASK; assigning flags replaces
                    // any flags set earlier.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

        context.startActivity(intent)
    }

    override fun sendFeedback() {
        val addresses = appMainData.supportMail
        val subject = context.getString(R.string.leave_a_feedback)
        // Two leading newlines leave room for the user to type above the generated account and
        // device details.
        val body = "\n\n" + this.createFeedbackBody(context)
        router.navigateOnlyIfHaveActivity(
            SendMailScreen(addresses, subject, body),
            R.string.choose_email_client,
            R.string.error_have_no_mail_app
        )
    }

    private fun createIntentWithAttachment(fileUri: Uri): Intent {
        val addresses = appMainData.supportMail
        val subject = context.getString(R.string.leave_a_feedback)
        val body = "\n\n" + this.createFeedbackBody(context)

        // The mailto data set below replaces fileUri as the intent data, so this intent only finds
        // mail clients and serves as the fallback target; the attachment travels in the per-client
        // intents.
        val intent = Intent(Intent.ACTION_SENDTO, fileUri).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)

        // Each mail client gets an explicit ACTION_SEND intent aimed at its component, carrying
        // the same recipient, subject and body plus the log file as EXTRA_STREAM.
        val intentList = resolveInfoList.mapTo(ArrayList<LabeledIntent>()) {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
                putExtra(Intent.EXTRA_STREAM, fileUri)
                // The read grant lets the chosen client open the FileProvider content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // LabeledIntent keeps each client's own label and icon, so every extra chooser entry
            // shows as that app.
            LabeledIntent(sendIntent, it.activityInfo.packageName, it.loadLabel(context.packageManager), it.icon)
        }

        // The last resolved mail client becomes the chooser target and the others are offered
        // alongside it; with no mail client the plain mailto intent is the target.
        val target: Intent = intentList.removeLastOrNull() ?: intent
        return Intent.createChooser(target, "Send email").apply {
            // With one client the initial-intents array is empty and the chooser holds only the
            // target; with three, the third is the target and the first two are added here.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        }
    }

    override fun sendFeedbackRestorePassword(email: String) {
        val addresses = appMainData.supportMail
        val subject = context.getString(R.string.leave_a_feedback)
        // The restore-password format takes the entered email instead of account id and login, and
        // has no word counts.
        val body = "\n\n" + this.createFeedbackBodyForRestorePassword(email, context)
        router.navigateOnlyIfHaveActivity(
            SendMailScreen(addresses, subject, body),
            R.string.choose_email_client,
            R.string.error_have_no_mail_app
        )
    }

    override fun shareReferralLink(referralLink: String) {
        // Returns without any signal when no activity accepts a text/plain ACTION_SEND.
        if (!haveReferralApp()) return
        shareReferral(getReferralLinkText(referralLink))
    }

    override fun shareReferralCode(referralCode: String) {
        if (!haveReferralApp()) return
        shareReferral(getReferralCodeText(referralCode))
    }

    private fun shareReferral(text: String) {
        router.navigateOnlyIfHaveActivity(
            ShareTextScreen(text),
            R.string.profile_referral_using
        )
    }

    override fun shareReferralLinkFB(referralLink: String) {
        shareReferralFB(getReferralLinkText(referralLink))
    }

    override fun shareReferralCodeFB(referralCode: String) {
        shareReferralFB(getReferralCodeText(referralCode))
    }

    private fun shareReferralFB(text: String) {
        // Unlike shareReferral, no PackageManager check runs before navigation.
        router.navigateOnlyIfHaveActivity(ShareFBTextScreen(text))
    }

    override fun shareReferralLinkVK(referralLink: String): Boolean {
        return shareReferralVK(getReferralLinkText(referralLink))
    }

    override fun shareReferralCodeVK(referralCode: String): Boolean {
        return shareReferralVK(getReferralCodeText(referralCode))
    }

    private fun shareReferralVK(text: String): Boolean {
        val pm = context.packageManager

        // Packages are tried in companion-object order, and the first one with a text/plain
        // ACTION_SEND activity gets a chooser intent, so with the first two both installed only
        // the first is used.
        val intent = when {
            checkAppShare(pm, PACKAGE_VK_ORIGIN) -> {
                getReferralIntent(PACKAGE_VK_ORIGIN, text)
            }

            checkAppShare(pm, PACKAGE_VK_KATE) -> {
                getReferralIntent(PACKAGE_VK_KATE, text)
            }

            checkAppShare(pm, PACKAGE_VK_AMBERFOG) -> {
                getReferralIntent(PACKAGE_VK_AMBERFOG, text)
            }

            else -> {
                // This return leaves shareReferralVK before navigation, so false means nothing was
                // launched.
                return false
            }
        }

        router.navigateOnlyIfHaveActivity(OpenIntentScreen(intent))
        return true
    }

    override fun shareReferralLinkMail(email: String?, referralLink: String): Boolean {
        return shareReferralMail(email, getReferralLinkText(referralLink))
    }

    override fun shareReferralCodeMail(email: String?, referralCode: String): Boolean {
        return shareReferralMail(email, getReferralCodeText(referralCode))
    }

    private fun shareReferralMail(email: String?, text: String): Boolean {
        // A null address becomes empty, leaving a mailto URI with no recipient for the user to
        // fill in.
        val address = email.orEmpty()
        val content = text
        val uri = Uri.parse("mailto: " + address)

        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.referral_mail_subject))
        intent.putExtra(Intent.EXTRA_TEXT, content)

        val pm = context.packageManager
        val matches = pm.queryIntentActivities(intent, 0)
        // False tells the caller no mail client exists, and no chooser is built.
        if (matches.isEmpty()) {
            return false
        }

        // The chooser lets the user pick among the matched clients each time instead of a stored
        // default.
        val bestMatch = Intent.createChooser(
                intent,
                context.getString(R.string.choose_email_client))

        router.navigateOnlyIfHaveActivity(OpenIntentScreen(bestMatch))
        return true
    }

    override fun shareReferralLinkSms(number: String?, referralLink: String): Boolean {
        return shareReferralSms(number, getReferralLinkText(referralLink))
    }

    override fun shareReferralCodeSms(number: String?, referralCode: String): Boolean {
        return shareReferralSms(number, getReferralCodeText(referralCode))
    }

    private fun shareReferralSms(number: String?, text: String): Boolean {
        val address = number.orEmpty()
        val content = text
        val uri = "smsto:$address"

        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
        // The sms_body extra carries the prefilled message text; the smsto address is the
        // recipient, empty when number is null.
        intent.putExtra("sms_body", content)

        val pm = context.packageManager
        val matches = pm.queryIntentActivities(intent, 0)
        if (matches.isEmpty()) {
            return false
        }

        router.navigateOnlyIfHaveActivity(OpenIntentScreen(intent))
        return true
    }

    /**
     * Any app accepting plain-text ACTION_SEND counts; shareReferralLink and shareReferralCode
     * gate on this.
     */
    override fun haveReferralApp(): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        val pm = context.packageManager
        val matches = pm.queryIntentActivities(intent, 0)
        return matches.size > 0
    }

    override fun haveVKApp(): Boolean {
        val pm = context.packageManager
        return checkAppShare(pm, PACKAGE_VK_ORIGIN) ||
                checkAppShare(pm, PACKAGE_VK_KATE) ||
                checkAppShare(pm, PACKAGE_VK_AMBERFOG)
    }

    /**
     * Because getTextIntent sets the package, a non-empty result means that one package is
     * installed and accepts plain-text shares.
     */
    private fun checkAppShare(pm: PackageManager, pack: String): Boolean {
        val intent = getTextIntent(pack)
        val matches = pm.queryIntentActivities(intent, 0)
        return matches.size > 0
    }

    private fun getTextIntent(pack: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // A null package would leave the intent implicit, matching every share target; both
        // callers in this class pass a package.
        if (pack != null) {
            intent.setPackage(pack)
        }
        return intent
    }

    private fun getReferralIntent(pack: String, text: String): Intent {
        val intent = getTextIntent(pack)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        return Intent.createChooser(
                intent,
                context.getString(R.string.profile_referral_using))
    }

    override fun haveEmailApp(): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: "))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")

        // Extras do not take part in intent matching, so only the action and the mailto scheme
        // decide the result.
        val matches = context.packageManager.queryIntentActivities(intent, 0)
        return !matches.isEmpty()
    }

    override fun haveSmsApp(): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto: "))
        intent.putExtra("sms_body", "sms message goes here")

        val matches = context.packageManager.queryIntentActivities(intent, 0)
        return !matches.isEmpty()
    }

    override fun getReferralLinkText() = context.getString(R.string.profile_link_invitation_text)

    /**
     * Joins the invitation text and the link with one space, e.g. text Join and link abc give Join
     * abc.
     */
    override fun getReferralLinkText(referralLink: String) = "${getReferralLinkText()} $referralLink"

    override fun getReferralCodeText() = context.getString(R.string.profile_code_invitation_text)

    override fun getReferralCodeText(referralLink: String) = "${getReferralCodeText()} $referralLink"

    private fun createFeedbackBody(context: Context): String {
        var android_user_id = ""
        var android_user_name = ""
        val wordsAndWordsetsCount = dbProxy.getWordsAndWordsetsCount()

        // A null pair from dbProxy counts as zero words and zero wordsets.
        val myWordsCount = wordsAndWordsetsCount?.first ?: 0
        val myWordsetsCount = wordsAndWordsetsCount?.second ?: 0

        // If the account manager throws, the message is logged and id and login stay empty
        // strings, so the body is still built.
        try {
            android_user_id = velbenoAccountManager.userId
            android_user_name = velbenoAccountManager.login
        } catch (e: Exception) {
            Log.e("feedback error", e.message ?: "")
        }

        // Arguments fill android_user_feedback_format positionally, so their order must match the
        // placeholders in that string resource.
        return context.getString(R.string.android_user_feedback_format,
                android_user_id,
                android_user_name,
                appMainData.appId,
                appMainData.versionName,
                appMainData.versionCode,
                appMainData.sdkVersion,
                deviceInfo,
                myWordsCount,
                myWordsetsCount)
    }

    private fun createFeedbackBodyForRestorePassword(email: String, context: Context): String {
        return context.getString(R.string.android_user_feedback_restore_password_format,
            email,
            appMainData.appId,
            appMainData.versionName,
            appMainData.versionCode,
            appMainData.sdkVersion,
            deviceInfo)
    }

    companion object {
        private const val PACKAGE_VK_ORIGIN = "com.vkontakte.android"
        private const val PACKAGE_VK_KATE = "com.perm.kate_new_6"
        private const val PACKAGE_VK_AMBERFOG = "com.amberfog.reader"

        /**
         * Computed from Build on each read, so it describes the running device.
         */
        private val deviceInfo: String
            get() {
                var manufacturer = Build.MANUFACTURER
                var model = Build.MODEL
                // When the model already starts with the manufacturer, only the upper-cased model
                // is returned, e.g. Maker with Maker X1 gives MAKER X1, with no OS version;
                // startsWith is case-sensitive, so maker with Maker X1 goes to the other branch.
                return if (model.startsWith(manufacturer)) {
                    model.toUpperCase()
                } else {
                    // E.g. manufacturer Maker, model X1, release 10 and SDK level 29 give MAKER X1
                    // 10 (29).
                    String.format(
                            "%s %s %s (%d)",
                            manufacturer.toUpperCase(),
                            model,
                            Build.VERSION.RELEASE,
                            Build.VERSION.SDK_INT)
                }
            }
    }
}
