/*
 * Shows the referral terms layout under a toolbar titled from resources.
 */
package velbeno.words.referral_share.ui.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.referral_share.R

/**
 * The terms of the invite-a-friend programme.
 */
class ReferralTermsFragment : Fragment(R.layout.fragment_referral_terms) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inner apply only sets the title on the config; the trailing apply() is the toolbar's
        // own method, not the scope function, and runs the configured setup.
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.referral_terms_title)
        }).apply()
    }
}
