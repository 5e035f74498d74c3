/*
 * Shows a connection-error screen whose retry button is routed through a Moxy presenter to an
 * optional callback. The callback given to the fragment is handed to the presenter when Moxy asks
 * for it, and a retry click becomes RetryOutCmd passed to that callback. Without a callback, the
 * fragment replaces the root screen with content loading shortly after its view appears.
 */
package velbeno.words.selfstudy.ui.loading.error

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.di.SelfStudyTabRouter
import velbeno.words.selfstudy.ui.loading.ContentLoadingScreen

/**
 *  Shows the toolbar when the [ARG_TOOLBAR] argument is true.
 *  Listen to [ConnectionErrorOutCmd] via [outParam] to react on retry.
 */
class ConnectionErrorFragment(private val outParam: ((ConnectionErrorOutCmd) -> Unit)? = null) :
    MvpBaseFragment<ConnectionErrorPresenter>(),
    ConnectionErrorView,
    DiInjectable {

    @InjectPresenter
    override lateinit var presenter: ConnectionErrorPresenter

    @Inject
    @SelfStudyTabRouter
    lateinit var router: MvpRouter

    @ProvidePresenter
    fun providePresenter(): ConnectionErrorPresenter =
        ConnectionErrorPresenter().also { created -> outParam?.let { created.out = it } }

    override fun diInject() {
        selfInject()
    }

    override fun getLayoutId() = R.layout.fragment_connection_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<UIButton>(R.id.button_retry).setOnClickListener {
            presenter.onRetryClicked()
        }
        // A missing arguments bundle does not compare as true, so the toolbar is hidden in that
        // case.
        if (arguments?.getBoolean(ARG_TOOLBAR) == true) {
            ToolbarHolder.FragmentHolder(this).let {
                ToolbarConfig(it).apply {
                    title(R.string.self_study_feed_section_title)
                    VelbeNoToolbar(this).apply()
                }
            }
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).viewShow(false)
        }

        // Nobody listens for the retry, so go back to content loading on our own
        if (outParam == null) {
            // The switch runs 100 ms after the view is created, so the error view shows only
            // briefly before it is replaced.
            view.postDelayed({
                router.newRootScreen(ContentLoadingScreen)
            }, 100)
        }
    }

    companion object {
        const val ARG_TOOLBAR = "arg_toolbar"
    }
}
