/*
 * Shows the referral sharing screen, which has a horizontal row of social share targets, a list of
 * contacts to invite, a link/code tab switch and a contacts permission panel. User actions go to
 * the injected presenter, which calls back through the view methods to fill the lists, show or
 * hide the referral code and toggle the permission panel. Permission results reach the presenter
 * through contactsPermissionCheck from three places: the request at startup, the retry text and
 * each onStart.
 */
package velbeno.words.referral_share.ui.referralshare

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_referral_lessons.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.SimpleProgressIndicator
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.viewShow
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.data.models.SocialLink
import velbeno.words.referral_share.ui.fullcontactslist.ContactsReferralLinkAdapter

class ReferralShareFragment : MoxyBaseFragment<ReferralSharePresenter>(), ReferralShareView {

    /**
     * Both adapters are injected and must be set before onViewCreated, which attaches them to
     * their lists and wires their click listeners.
     */
    @Inject lateinit var adapter: ReferralLinkAdapter
    @Inject lateinit var adapterContacts: ContactsReferralLinkAdapter

    @InjectPresenter
    override lateinit var presenter: ReferralSharePresenter

    @ProvidePresenter
    override fun providePresenter(): ReferralSharePresenter = super.providePresenter()

    /**
     * Reads as false while the fragment has no context, so a detached fragment is treated as
     * lacking the permission.
     */
    private val hasContactsPermission
        get() = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        } ?: false

    override fun getLayoutId() = R.layout.fragment_referral_lessons

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        VelbeNoToolbar(
                ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                    title(R.string.profile_referral_share_friend)
                    elevate()
                    // The cross icon replaces the back icon only when getInstance was called with
                    // true; if there is no argument bundle, the default icon stays.
                    if (arguments?.getBoolean(KEY_SHOW_CLOSE_BUTTON) == true)
                        backButtonResourceId = R.drawable.ic_svg_cross
                }
        ).apply()

        social_recycler.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        social_recycler.adapter = adapter
        contacts_recycler.adapter = adapterContacts

        adapter.setOnClick(object : ItemListener<SocialLink> {
            override fun click(it: SocialLink) {
                presenter.onClickShare(it.type)
            }
        })

        adapterContacts.setOnClick(object : ItemListener<ShareContactItem> {
            override fun click(it: ShareContactItem) {
                presenter.onClickInvite(it)
            }
        })

        tv_request_permission.setOnClickListener {
            requestContactPermission()
        }

        tv_show_all.setOnClickListener { presenter.onClickShowAll() }

        term_button_title.setOnClickListener {
            presenter.openTerms()
        }

        initTabs()

        // The request is posted to the view's message queue, so it runs after onViewCreated has
        // returned. When the permission is already granted, no prompt appears.
        if (PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            view.post {
                requestContactPermission()
            }
        }

        open_settings.setOnClickListener {
            requireContext().startActivity(buildSettingsIntent())
        }
    }

    /**
     * When show is true, the contacts list is hidden and the request panel is shown; isPermanent
     * then chooses the settings button over the retry text. Below API 23, READ_CONTACTS is granted
     * at install time, so the panel always stays hidden there.
     */
    override fun changeStatePermissionRequestView(show: Boolean, isPermanent: Boolean) {
        contacts_recycler.viewShow(!show)
        contacts_container.viewShow(!show)

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                view_referral_permission_request.viewShow(false)
            }
            else -> {
                view_referral_permission_request.viewShow(show)
                tv_request_permission.viewShow(!isPermanent)
                open_settings.viewShow(isPermanent)
            }
        }
    }

    /**
     * Reports the permission state on every start, so coming back from the settings screen
     * refreshes the panel. The second argument is always false on this path, so it never selects
     * the settings button.
     */
    override fun onStart() {
        super.onStart()
        presenter.contactsPermissionCheck(!hasContactsPermission, false)
    }

    override fun bindAvailableButtonTypes(list: List<SocialLink>) {
        adapter.setItems(list)
    }

    override fun bindContacts(list: List<ShareContactItem>) {
        tv_rc_title.viewShow(list.isNotEmpty())
        adapterContacts.setItems(list)
    }

    override fun showRefcode(refcode: String) {
        refcodeText.visibility = View.VISIBLE
        refcodeText.text = refcode
    }

    override fun hideRefcode() {
        refcodeText.visibility = View.GONE
    }

    override fun showCopySuccess() {
        Toast.makeText(requireActivity(), R.string.referral_copy_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * A grant reports (false, false). A decline reports true plus whether the user chose never to
     * ask again, and that second value moves the panel to the settings button.
     */
    private fun requestContactPermission() {
        askPermission(Manifest.permission.READ_CONTACTS) {
            presenter.contactsPermissionCheck(false, false)
        }.onDeclined {
            presenter.contactsPermissionCheck(true, it.hasForeverDenied())
        }
    }

    private fun initTabs() {
        // Tab 0 is selected before the listener is added, so this first selection does not reach
        // the presenter.
        shareTabs.selectTab(shareTabs.getTabAt(0))
        shareTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { /* empty */
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* empty */
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // tab 0 shares a link, tab 1 shares the code
                    when (it.position) {
                        0 -> presenter.onLinkShareMethodClicked()
                        1 -> presenter.onCodeShareMethodClicked()
                    }
                }
            }
        })
    }

    /**
     * Only the CONTACT_PROGRESS key maps to the loader view; the base fragment resolves any other
     * key.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return if (key == ReferralShareView.CONTACT_PROGRESS) progressIndicator else super.getProgressIndicatorByKey(key)
    }

    /**
     * Created from the loader view the first time it is looked up.
     */
    private val progressIndicator: SimpleProgressIndicator by lazy {
        SimpleProgressIndicator(loader)
    }

    /**
     * Opens this app's details page in system settings, where the user can grant a permanently
     * denied permission by hand.
     */
    private fun buildSettingsIntent(): Intent {
        return Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${requireContext().packageName}")
        }
    }

    companion object {
        private const val KEY_SHOW_CLOSE_BUTTON = "key_show_close_button"

        /**
         * The flag is kept in the fragment arguments, so it survives recreation of the fragment
         * and onViewCreated reads it back.
         */
        fun getInstance(showCloseButton: Boolean): Fragment {
            return ReferralShareFragment().apply {
                arguments = bundleOf(KEY_SHOW_CLOSE_BUTTON to showCloseButton)
            }
        }
    }
}
