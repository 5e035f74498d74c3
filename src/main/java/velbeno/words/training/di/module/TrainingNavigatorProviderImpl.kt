package velbeno.words.training.di.module

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.ui.VelbenoAppNavigator

/**
 * Navigates inside the training activity's container, with the app's navigator; the activity
 * finishes when its first screen is left. Built from the app's router and navigator holder, which
 * the training shares.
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
    ): Navigator = VelbenoAppNavigator(activity, fragmentManager, containerId, parentRouter)
}
