/*
 * Shows the password reset screen for one account and relays its single action to the presenter.
 * The full email and a masked email are read from the fragment arguments: the masked one is shown
 * in bold at the end of the subtitle, and the full one is sent with each button click. When the
 * presenter reports success, a bottom sheet is shown. Its button opens a chooser listing the
 * installed apps that handle mailto links, or shows an error message when no such app can be
 * launched.
 */
package velbeno.words.auth.ui.auth.reset

import android.content.Intent
import android.content.pm.LabeledIntent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.showBottomSheet
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.auth.R
import velbeno.words.core.ui.statusbar.StatusBarColor

class AuthResetPasswordFragment : MoxyBaseFragment<AuthResetPasswordPresenter>(), AuthResetPasswordView {

    @InjectPresenter
    override lateinit var presenter: AuthResetPasswordPresenter

    @ProvidePresenter
    override fun providePresenter(): AuthResetPasswordPresenter = super.providePresenter()

    override var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    override fun getLayoutId(): Int = R.layout.fragment_screen_auth_reset_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarHolder = ToolbarHolder.FragmentHolder(this)
        VelbeNoToolbar(ToolbarConfig(toolbarHolder).apply {
            toolbarBackgroundColorId = R.color.velbeno_background_white
        }).apply()

        // Both arguments are required, and a missing one throws here. AuthResetPasswordScreen
        // always puts both. The full address is used only for the request and the masked one only
        // for display.
        val email = arguments!!.getString(ARG_EMAIL)!!
        val maskedEmail = arguments!!.getString(ARG_MASKED_EMAIL)!!

        updateSubtitle(maskedEmail)
        requireView().findViewById<UIButton>(R.id.button_send_password).setOnClickListener {
            // Each click starts a new request, so repeated taps send repeated reset requests.
            presenter.onSendPasswordClicked(email)
        }
    }

    // Chooser offering the launch intents of all installed mail clients
    private fun createEmailIntent(): Intent? {
        val packageManager = context!!.packageManager

        // The chooser wraps an empty intent, so its entries come only from EXTRA_INITIAL_INTENTS
        // set below.
        val intent = Intent.createChooser(Intent(), null)
        val mailClientsPackageNames = getAvailableMailClientsPackageNames()
        val labeledIntentList = ArrayList<LabeledIntent>()
        for (packageName in mailClientsPackageNames) {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val stringId = applicationInfo.labelRes
            val icon = applicationInfo.icon
            // Packages that handle mailto but have no launchable activity are skipped instead of
            // adding an entry that cannot start.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: continue
            // LabeledIntent takes the app's own label resource and icon from that package, so each
            // entry in the chooser shows the mail app's name and icon.
            labeledIntentList.add(LabeledIntent(launchIntent, packageName, stringId, icon))
        }
        // Returning null instead of an empty chooser lets the bottom sheet action show the "no
        // email client" message.
        if (labeledIntentList.isEmpty()) {
            return null
        }
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, labeledIntentList.toTypedArray())
        return intent
    }

    private fun updateSubtitle(maskedEmail: String) {
        val subtitle = resources.getString(R.string.screen__auth_reset_password__subtitle)
        // The bold range skips the joining space. For example, with a 7-character subtitle and an
        // 8-character masked email, the full text is 16 characters, boldStart is 8 and boldEnd is
        // 16, which covers exactly the masked email.
        val boldStart = subtitle.length + 1
        val boldEnd = subtitle.length + 1 + maskedEmail.length
        val fullText = ("$subtitle $maskedEmail")

        val stringBuilder = SpannableStringBuilder(fullText)
        // An exclusive-exclusive span does not grow if text is inserted at either edge of the bold
        // range.
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), boldStart,
            boldEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val subtitleTextView = requireView().findViewById<TextView>(R.id.subtitle_text)
        subtitleTextView.text = stringBuilder

    }

    /**
     * Lists the packages that have an activity able to view a bare mailto URI, which identifies
     * them as mail clients.
     */
    private fun getAvailableMailClientsPackageNames(): List<String> {
        val packageNamesList = ArrayList<String>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        for (info in context!!.packageManager.queryIntentActivities(intent, 0)) {
            packageNamesList.add(info.activityInfo.packageName)
        }
        // A single package can register several matching activities, so duplicates are removed to
        // keep one chooser entry per app.
        return packageNamesList.distinct()
    }

    /**
     * Called when the reset request completes. The sheet is attached to the child fragment
     * manager, so its lifetime follows this fragment.
     */
    override fun showSuccessDialog() {
        showBottomSheet(childFragmentManager) {
            imageInt = R.drawable.ic_svg_mail_dynamic
            dialogTitleId = R.string.view__auth_reset_password_check_email__title
            dialogSubtitleId = R.string.view__auth_reset_password_check_email__subtitle
            buttonTitleId = R.string.view__auth_reset_password_check_email__button
            actionListener = {
                val emailIntent = createEmailIntent()
                if (emailIntent != null) {
                    // The chooser is started through the host activity. If the fragment is already
                    // detached, nothing happens.
                    activity?.startActivity(emailIntent)
                } else {
                    showMessage(R.string.screen__auth_reset_password__error__email_client_not_available)
                }
            }
        }
    }

    companion object {

        const val ARG_EMAIL = "arg email"
        const val ARG_MASKED_EMAIL = "arg masked email"
    }
}
