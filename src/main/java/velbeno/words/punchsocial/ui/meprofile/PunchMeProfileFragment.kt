/*
 * Shows the signed-in user's profile screen. On view creation it wires the settings and edit
 * buttons to the presenter, attaches the interest, goals, to-do and stats widgets, and sets up the
 * toolbar. The presenter then calls back through PunchMeProfileView, mainly bindUserInfo, to fill
 * in the avatar, name and bio. Every view is looked up through requireView, so these methods only
 * work while the fragment's view exists.
 */
package velbeno.words.punchsocial.ui.meprofile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import dagger.MembersInjector

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.data.AppType
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.ui.meprofile.fillwidget.FillGoalsWidget
import velbeno.words.punchsocial.ui.meprofile.fillwidget.FillInterestWidget
import velbeno.words.punchsocial.ui.meprofile.todo.TodoStepListWidget
import velbeno.words.punchsocial.ui.profile.ProfileStatsWidget

@FragmentScope
class PunchMeProfileFragment : MoxyBaseFragment<PunchMeProfilePresenter>(),
    PunchMeProfileView {

    /**
     * Set by the presenter binder's bind method, which casts the presenter Moxy supplies to
     * PunchMeProfilePresenter.
     */
    @InjectPresenter
    override lateinit var presenter: PunchMeProfilePresenter

    @Inject
    lateinit var statsInjector: MembersInjector<ProfileStatsWidget>

    @Inject
    lateinit var imageLoader: ImageLoader

    /*
   * Инъекция для виджетов, которые живут в этой активити/фрагменте
   * */
    @Inject
    internal lateinit var membersGoalInjector: MembersInjector<FillGoalsWidget>

    @Inject
    internal lateinit var membersInterestInjector: MembersInjector<FillInterestWidget>

    @Inject
    lateinit var membersTodoInjector: MembersInjector<TodoStepListWidget>

    @Inject
    lateinit var featureProvider: FeatureControlProvider

    /**
     * The binder's providePresenter calls this, so the base fragment decides how the instance is
     * built.
     */
    @ProvidePresenter
    override fun providePresenter(): PunchMeProfilePresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_mepunch_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatImageButton>(R.id.btn_settings).setOnClickListener {
            presenter.onClickSettings()
        }
        requireView().findViewById<AppCompatImageButton>(R.id.btn_edit).setOnClickListener {
            presenter.onClickEdit()
        }

        // Each child widget gets the same mvpDelegate as this fragment, together with the
        // MembersInjector field that matches its type.
        attachWidget(
            requireView().findViewById<FillInterestWidget>(R.id.interest),
            mvpDelegate,
            membersInterestInjector
        )

        attachWidget(
            requireView().findViewById<FillGoalsWidget>(R.id.goals),
            mvpDelegate,
            membersGoalInjector
        )

        attachWidget(
            requireView().findViewById<TodoStepListWidget>(R.id.todoWidget),
            mvpDelegate,
            membersTodoInjector
        )


        attachWidget(
            requireView().findViewById<ProfileStatsWidget>(R.id.stats),
            mvpDelegate,
            statsInjector
        )

        // The toolbar is set up last, after all four widgets are attached.
        initToolbar()
    }

    override fun bindUserInfo(item: ChatContact) {
        val ava = requireView().findViewById<ImageView>(R.id.user_avatar)
        // The corner radius is half the avatar dimension, which makes the image a full circle; for
        // example, a 96 px avatar gets a 48 px radius.
        imageLoader.showPicture(
            ava,
            item.picture,
            circleRadius = resources.getDimensionPixelSize(R.dimen.profile_avatar_size) / 2
        )
        val name = item.fullName
        requireView().findViewById<TextView>(R.id.user_name).text = name
        requireView().findViewById<TextView>(R.id.user_bio).viewShow(name.isNotBlank())
        requireView().findViewById<TextView>(R.id.user_bio).text = item.bio
        // This hides the bio when it is null, empty or whitespace only.
        requireView().findViewById<TextView>(R.id.user_bio).viewShow(!item.bio.isNullOrBlank())
    }

    override fun updateImageOnly(url: String) {
        // NOP
    }

    private fun initToolbar() {
        val isJoined = featureProvider.appType() == AppType.JOINED_WORDS
        // For any app type other than JOINED_WORDS the toolbar is GONE and takes no layout space,
        // and no ToolbarConfig is built.
        requireView().findViewById<View>(R.id.toolbar).visibility = if (isJoined) View.VISIBLE
        else View.GONE
        if (isJoined) {
            val toolabrHolder = ToolbarHolder.FragmentHolder(this)
            // The config gets the profile title and dual-pane use, is passed to the VelbeNoToolbar
            // constructor, and the toolbar's apply() puts it into effect.
            ToolbarConfig(toolabrHolder)
                .apply {
                    title(R.string.profile)
                    useInDualPane()
                }
                .let(::VelbeNoToolbar)
                .apply()
        }
    }
}
