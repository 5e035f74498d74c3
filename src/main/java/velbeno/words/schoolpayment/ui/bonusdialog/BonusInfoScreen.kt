package velbeno.words.schoolpayment.ui.bonusdialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The dialog that tells what bonus lessons are (opened from the profile's bonus block). */
class BonusInfoScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { BonusInfoDialog() })
