/*
 * Supplies rows for the referral-link list. Each row inflates view_referral_link_adapter and is
 * wrapped in a SocialLinkVH, and the @Inject constructor lets the dependency graph create the
 * adapter.
 */
package velbeno.words.referral_share.ui.referralshare

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.SocialLink

class ReferralLinkAdapter @Inject constructor() : SimpleBaseAdapter<SocialLink, SocialLinkVH>() {

    override fun getLayoutId(): Int = R.layout.view_referral_link_adapter

    override fun getHolder(view: View): SocialLinkVH = SocialLinkVH(view)
}
