/*
 * Shows another user's profile: avatar, name, bio, an online marker, a wrapped list of that user's
 * chats and, in the joined app only, a stats widget. The presenter drives it through bindUserInfo,
 * bind and showOnline, and the send-message button calls back into it. Child widgets and the chat
 * list are set up in onViewCreated and released in onDestroyView. The chat list's progress
 * indicator is looked up by string key through getProgressIndicatorByKey.
 */
package velbeno.words.punchsocial.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.data.AppType
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ViewProgressIndicator
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.punchsocial.R

@FragmentScope
class PunchProfileFragment :
        MoxyBaseFragment<PunchProfilePresenter>(),
        PunchProfileView {

    companion object {
        /**
         * Argument key that PunchProfileParamModule reads as the Int id of the profile to show.
         */
        const val KEY_PARAM = "param"
    }

    @Inject
    internal lateinit var adapter: ProfileChatsAdapter

    @Inject
    internal lateinit var featureControlProvider: FeatureControlProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Handed to attachWidget so the stats widget gets its own injected fields.
     */
    @Inject
    lateinit var statsInjector: MembersInjector<ProfileStatsWidget>

    @InjectPresenter
    override lateinit var presenter: PunchProfilePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_punch_profile
    }

    @ProvidePresenter
    override fun providePresenter(): PunchProfilePresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stats are shown only in the joined Words app
        val isJoined = featureControlProvider.appType() == AppType.JOINED_WORDS
        requireView().findViewById<ProfileStatsWidget>(R.id.stats).visibility =
                if (isJoined) View.VISIBLE else View.GONE
        if (isJoined) {
            // The widget is attached with this fragment's mvpDelegate, so its presenter follows
            // the fragment's lifecycle. When the widget is hidden, no presenter is attached to it.
            attachWidget(requireView().findViewById<ProfileStatsWidget>(R.id.stats), mvpDelegate, statsInjector)
        }
        requireView().findViewById<ImageButton>(R.id.btn_user_context).setOnClickListener {
            Toast.makeText(requireContext(), "toast", Toast.LENGTH_SHORT).show()
        }
        requireView().findViewById<UIButton>(R.id.send_message).setOnClickListener {
            presenter.openSendMessageWithUser()
        }

        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        toolbarConfig.title(R.string.punch_profile)
        VelbeNoToolbar(toolbarConfig).apply()

        // FlexboxLayoutManager wraps chat items onto as many rows as needed, centring each row and
        // the items within it.
        requireView().findViewById<RecyclerView>(R.id.user_chats).apply {
            layoutManager = FlexboxLayoutManager(context).also {
                it.justifyContent = JustifyContent.CENTER
                it.alignItems = AlignItems.CENTER
            }
            adapter = this@PunchProfileFragment.adapter
        }
    }

    override fun bindUserInfo(item: ChatContact) {
        // Using half the avatar dimension as the corner radius makes the image a full circle; for
        // example, a 96px avatar gets a 48px radius.
        val avatarSize = resources.getDimensionPixelSize(R.dimen.other_profile_avatar_size) / 2
        imageLoader.showPicture(
                requireView().findViewById<ImageView>(R.id.user_avatar),
                item.picture,
                circleRadius = avatarSize
        )
        with(item.fullName) {
            requireView().findViewById<TextView>(R.id.user_name).text = this
            requireView().findViewById<TextView>(R.id.user_bio).viewShow(!isBlank())
        }
        requireView().findViewById<TextView>(R.id.user_bio).text = item.bio
        // The bio view's visibility is decided by this call, so a null or blank bio hides it.
        requireView().findViewById<TextView>(R.id.user_bio).viewShow(!item.bio.isNullOrBlank())
    }

    override fun bind(list: List<Any>) {
        adapter.setItems(list)
    }

    override fun showOnline(online: Boolean) {
        requireView().findViewById<View>(R.id.online_marker).viewShow(online)
    }

    /**
     * Built on first read from the current view's progress bar and chat list. It is set to null in
     * onDestroyView so it holds no views from a destroyed layout.
     */
    private var interestProgress: ViewProgressIndicator? by LazyMutable {
        ViewProgressIndicator(
                requireView().findViewById<ProgressBar>(R.id.interest_progress),
                requireView().findViewById<RecyclerView>(R.id.user_chats)
        )
    }

    /**
     * Both steps run before super, while requireView still returns the view. Clearing the adapter
     * drops the RecyclerView's reference to it.
     */
    override fun onDestroyView() {
        interestProgress = null
        requireView().findViewById<RecyclerView>(R.id.user_chats).adapter = null
        super.onDestroyView()
    }

    /**
     * Only the key "INTEREST_PROGRESS" maps to the chat list indicator; every other key is
     * resolved by the base fragment.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return when (key) {
            "INTEREST_PROGRESS" -> interestProgress
            else -> super.getProgressIndicatorByKey(key)
        }
    }
}
