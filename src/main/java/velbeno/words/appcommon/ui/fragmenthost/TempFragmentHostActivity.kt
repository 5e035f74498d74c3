/*
 * Hosts the screen handed over by TempFragmentHost in a single fragment container. On first
 * creation it takes the screen from the shared slot, clears the slot and makes that screen the
 * navigation root. If nothing is waiting, it finishes at once. Fragment injection, the router and
 * the navigator all come from Dagger.
 */
package velbeno.words.appcommon.ui.fragmenthost

import android.os.Bundle

import com.github.terrakok.cicerone.Navigator

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import velbeno.moxymvp.ui.HostBaseActivity
import velbeno.words.appcommon.R
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider

/**
 * Позволяет отобразить [AppScreen] поверх всех Activity.
 *
 * Отображаемый [AppScreen] хранится в [TempFragmentHost.lastScreen].
 * */
class TempFragmentHostActivity: HostBaseActivity(), HasAndroidInjector {
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector

    @Inject lateinit var navigatorProvider: NavigatorProvider
    @Inject lateinit var router: MvpRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation from saved state, so a restored activity does not reset its root.
        if(savedInstanceState == null) {
            val screen = TempFragmentHost.lastScreen

            if (screen != null) {
                // Cleared before navigating, so a later launch without a new screen finishes
                // instead of showing this one again.
                TempFragmentHost.lastScreen = null
                router.newRootScreen(screen)
            } else finish()
        }
    }

    override fun diInject() = AndroidInjection.inject(this)

    override fun getLayoutId() = R.layout.activity_single_fragment

    override fun getContainerLayoutId() = R.id.layout_fragment_container

    override fun createNavigator(containerLayoutId: Int): Navigator =
        navigatorProvider.createNavigator(this, supportFragmentManager, containerLayoutId)
}
