/*
 * Adapts ShareContactItem lists to rows of the referral contact layout. SimpleBaseAdapter calls
 * getHolder for each new row, so every ShareContactItemVH gets the same injected ImageLoader.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.ShareContactItem

class ContactsReferralLinkAdapter @Inject constructor(
    private val loader: ImageLoader
) : SimpleBaseAdapter<ShareContactItem, ShareContactItemVH>() {
    override fun getLayoutId(): Int = R.layout.view_referral_link_contact_adapter

    override fun getHolder(view: View): ShareContactItemVH {
        return ShareContactItemVH(view, loader)
    }
}
