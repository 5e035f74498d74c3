package velbeno.words.training.di.module

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import velbeno.words.appcommon.ui.fragmenthost.TempFragmentHost
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.ui.VelbenoAppNavigator

/**
 * Navigates inside the training activity's container, with the app's navigator; the activity
 * finishes when its first screen is left. Built from the app's router and navigator holder, which
 * the training shares. A screen that the training's injector does not know (another part's, such
 * as the results' product offers) opens over the training in the app's fragment host.
 */
class TrainingNavigatorProviderImpl @Inject constructor(
    private val router: MvpRouter,
    private val navigatorHolder: NavigatorHolder
) : NavigatorProvider {

    override fun createNavigator(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        containerId: Int,
        parentRouter: MvpRouter?
    ): Navigator = object : VelbenoAppNavigator(activity, fragmentManager, containerId, parentRouter) {
        override fun applyCommand(command: Command) {
            val screen = (command as? Forward)?.screen as? FragmentScreen
            @Suppress("UNCHECKED_CAST")
            val injector = (activity as? HasAndroidInjector)?.androidInjector() as? DispatchingAndroidInjector<Any>
            if (screen != null && injector?.maybeInject(screen.createFragment(fragmentManager.fragmentFactory)) == false) {
                super.applyCommand(Forward(TempFragmentHost(screen)))
            } else {
                super.applyCommand(command)
            }
        }
    }
}
