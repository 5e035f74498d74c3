/*
 * Hosts the signed-in user's bottom tabs and serves as the view of TabMainFlowPresenter. Moxy
 * binds that presenter through providePresenter, and it then calls back here to show Google Play
 * services errors, start the lock screen service and show snackbars. onCreate reads the presenter
 * right after super.onCreate, so the presenter must be bound by then or the lateinit read throws.
 * Homework sync events are forwarded to the presenter from the moment each view is created.
 */
package velbeno.words.ui.main.flow

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.terrakok.cicerone.Cicerone
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.R
import velbeno.words.appcommon.ui.maintab.BaseTabFlowFragment
import velbeno.words.core.navigation.DeepLinkKey
import velbeno.words.homework.domain.HomeworkSyncListener
import velbeno.words.ui.lockscreen.LockScreenService

/** The signed-in user's main screen: the bottom tabs, each with its own screens. */
class VelbenoTabMainFlowFragment(
    deepLinkScreenKey: DeepLinkKey? = null
) : BaseTabFlowFragment<TabMainFlowView, TabMainFlowPresenter>(deepLinkScreenKey), TabMainFlowView {

    @InjectPresenter
    override lateinit var presenter: TabMainFlowPresenter

    @ProvidePresenter
    override fun providePresenter(): TabMainFlowPresenter = super.providePresenter()

    @Inject
    lateinit var homeworkSyncListener: HomeworkSyncListener

    /**
     * Holds the actionable snackbar now on screen, if any, so the next showActionableSnack call
     * can dismiss it first.
     */
    private var actionableSnack: Snackbar? = null

    override fun getLayoutId() = R.layout.fragment_tab_main_flow

    override val tabs: BottomNavigationView
        get() = requireView().findViewById(R.id.bottom_navigation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A presenter kept over a rebuilt activity keeps the router it was made with: navigate through that router
        navigatorHolder = Cicerone.create(presenter.router).navigatorHolder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered again on each view creation, against the view's lifecycle owner rather than
        // the fragment's.
        homeworkSyncListener.observe(viewLifecycleOwner) { presenter.onHomeworkSyncEvent(it) }
    }

    override fun showGoogleApiErrorDialog(resultCode: Int) {
        // getErrorDialog can return null, hence the safe call. REQUEST_GOOGLE_API is the request
        // code that the dialog's resolution result comes back with.
        GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), resultCode, REQUEST_GOOGLE_API)?.show()
    }

    override fun startLockService() {
        requireContext().startService(Intent(requireContext(), LockScreenService::class.java))
    }

    override fun showActionableSnack(text: String, action: String, show: Boolean) {
        // The earlier snackbar is always dismissed first. So show=false just hides it, and
        // show=true replaces it instead of stacking a second one.
        actionableSnack?.dismiss()
        actionableSnack = if (show) {
            // Indefinite, so it stays until the next call or a swipe. The empty click handler
            // still makes the action button appear, and tapping it closes the bar.
            Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE).setAction(action) {}.also { it.show() }
        } else {
            null
        }
    }

    override fun showAnswersSavedRemote() {
        Snackbar.make(requireView(), R.string.homework_answers_saved_remote, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val REQUEST_GOOGLE_API = 9000
    }
}
