/*
 * Shows a searchable contact list for sharing a referral and passes each user action to
 * FullContactsSharePresenter. The referral type must be set before the view is created, because
 * onViewCreated first uses it to pick the presenter's delegate. The toolbar search button opens
 * and closes the search field, and typed text goes to the presenter for filtering. When the field
 * loses focus with no text, the presenter can hide it again. The presenter sends contact lists
 * back through bind, and getProgressIndicatorByKey finds its loading spinner by key.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_full_contacts_share.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.clickListener
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.SimpleProgressIndicator
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.getTrimmedText
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.textwatchers.TypingFocusTextWatcher
import velbeno.words.core.util.ui.viewShow
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.ShareContactItem

class FullContactsShareFragment : MoxyBaseFragment<FullContactsSharePresenter>(), FullContactsShareView {

    @Inject
    lateinit var adapterContacts: ContactsReferralLinkAdapter

    @InjectPresenter
    override lateinit var presenter: FullContactsSharePresenter

    @ProvidePresenter
    override fun providePresenter(): FullContactsSharePresenter {
        return super.providePresenter()
    }

    /**
     * FullContactsShareScreen assigns this right after construction, and it must be set before
     * onViewCreated runs. Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var referralType: ReferralType

    override fun getLayoutId() = R.layout.fragment_full_contacts_share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before any row click can reach onClickInvite, so the presenter's delegate is
        // chosen before an invite arrives.
        when (referralType) {
            ReferralType.CODE -> presenter.onCodeSharePicked()
            ReferralType.LINK -> presenter.onLinkSharePicked()
        }

        val toolbarHolder = ToolbarHolder.FragmentHolder(this)
        val toolbarConfig = ToolbarConfig(toolbarHolder)

        toolbarConfig.title(R.string.contacts)
        toolbarConfig.addButton(R.drawable.ic_svg_search) {
            clickListener {
                // If the field is hidden, it is shown and focused. If it is visible, it is hidden,
                // focus is dropped and the text is emptied so no old query stays behind.
                if (layout_search_edit.visibility != View.VISIBLE) {
                    requestSearchInput()
                } else {
                    hideSearchInput()
                    KeyboardUtils.clearFocus(lifecycleActivity)
                    text_search.setText("")
                }
            }
        }
        VelbeNoToolbar(toolbarConfig).apply()

        recycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        recycler.adapter = adapterContacts
        adapterContacts.setOnClick(object : ItemListener<ShareContactItem> {
            override fun click(it: ShareContactItem) {
                presenter.onClickInvite(it)
            }
        })

        text_search.addTextChangedListener(TypingFocusTextWatcher(
            button_clear,
            object : TypingFocusTextWatcher.TypingListener {
                override fun onTyping(s: String) {
                    presenter.onSearchTyping(s)
                }
            }
        ))

        // The trimmed text's emptiness is passed so the presenter hides the field only when focus
        // leaves with nothing typed.
        text_search.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            presenter.onSearchFocusChanged(
                hasFocus,
                text_search.getTrimmedText().isEmpty()
            )
        }

        recycler.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.clearFocus(this)
            }
            // Returning false leaves the touch unconsumed, so scrolling and row clicks still work
            // after focus is cleared.
            return@setOnTouchListener false
        }

        button_clear.setOnClickListener {
            text_search.setText("")
        }
    }

    override fun onResume() {
        super.onResume()
        if (text_search.getTrimmedText().isNotEmpty()) {
            requestSearchInput()
        }
    }

    override fun onPause() {
        // The text is emptied before focus is cleared, so the focus listener sees empty text and
        // the presenter can hide the search field.
        text_search.setText("")
        text_search.clearFocus()
        super.onPause()
    }

    override fun hideSearchInput() {
        layout_search_edit.viewShow(false)
    }

    override fun requestSearchInput() {
        layout_search_edit.viewShow(true)
        layout_search_edit.requestFocus()
    }

    override fun bind(value: List<ShareContactItem>) {
        adapterContacts.setItems(value)
        // An empty list, including one narrowed by the search, shows the not-found view.
        not_found.viewShow(value.isEmpty())
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        // Only the presenter's loading key maps to the local spinner. Any other key falls back to
        // the base fragment.
        return when (key) {
            "DEFAULT_SPINER" -> progressIndicator
            else -> super.getProgressIndicatorByKey(key)
        }
    }

    /**
     * Built on the first lookup by key, then reused for the fragment's lifetime.
     */
    private val progressIndicator: SimpleProgressIndicator
            by lazy {
                SimpleProgressIndicator(loader)
            }
}
