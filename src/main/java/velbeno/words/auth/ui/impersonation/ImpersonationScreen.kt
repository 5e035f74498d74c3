/*
 * Builds the navigation screen that creates ImpersonationFragment with an arguments bundle always
 * present. The bundle holds the family response, or null, and null makes the presenter fetch the
 * family itself.
 */
package velbeno.words.auth.ui.impersonation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.core.data.model.auth.FamilyResponse

class ImpersonationScreen(private val familyResponse: FamilyResponse? = null) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    ImpersonationFragment().apply {
        arguments = Bundle().apply {
            putParcelable(ImpersonationFragment.ARG_FAMILY_RESPONSE, familyResponse)
        }
    }
})
