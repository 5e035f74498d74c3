/*
 * Hands the MvpRouter and Cicerone's NavigatorHolder to components that navigate through them.
 */
package velbeno.words.core.di

import com.github.terrakok.cicerone.NavigatorHolder
import velbeno.words.core.navigation.MvpRouter

interface NavigationDependencies {
    fun provideRouter(): MvpRouter

    fun provideNavigatorHolder(): NavigatorHolder
}
