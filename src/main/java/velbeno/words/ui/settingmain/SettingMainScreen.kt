/*
 * Cicerone screen whose fragment creator builds a new SettingMainFragment when invoked.
 */
package velbeno.words.ui.settingmain

import com.github.terrakok.cicerone.androidx.FragmentScreen

object SettingMainScreen : FragmentScreen(fragmentCreator = { SettingMainFragment() })
