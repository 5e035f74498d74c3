package velbeno.moxymvp.ui.stubscreen

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppScreen

import velbeno.moxymvp.R
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.di.NavigationDependencies
import velbeno.words.core.util.ui.viewShow

class StubFragment : MvpBaseFragment<MoxyStubPresenter>() {
    override fun getLayoutId() = R.layout.fragment_stub

    override var presenter: MoxyStubPresenter = MoxyStubPresenter()

    companion object {
        const val KEY_PARAM = "param"

        // Screen opened by the button; taken and cleared by the next created fragment.
        var lastScreen: AppScreen? = null
    }

    // Taken and cleared at construction, so a later StubFragment never reuses this screen,
    // while a recreated view of this fragment keeps it.
    private val pendingScreen: AppScreen? = lastScreen.also { lastScreen = null }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without the argument, the layout's own text stays.
        arguments?.apply {
            getString(KEY_PARAM)?.let { ringer ->
                requireView().findViewById<TextView>(R.id.text).text = ringer
            }
        }
        // Button visibility follows whether a screen was handed over, which is what the later
        // pendingScreen!! relies on.
        requireView().findViewById<Button>(R.id.button).viewShow(pendingScreen != null)
        requireView().findViewById<Button>(R.id.button).setOnClickListener {
            // The application context must implement ComponentProviderFactory and its component
            // must be NavigationDependencies, or these casts throw.
            val component: NavigationDependencies =
                    (context!!.applicationContext as ComponentProviderFactory).getComponent() as NavigationDependencies
            val cicerone: Router = component.provideRouter()
            cicerone.navigateTo(pendingScreen!!)
        }
    }
}
