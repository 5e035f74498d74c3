/*
 * Binds FamilyRelative items to rows inflated from item_account. SimpleBaseAdapter does the list
 * work, while this class supplies the layout and makes holders that all share the one injected
 * image loader.
 */
package velbeno.words.auth.ui.impersonation

import android.view.View

import javax.inject.Inject

import velbeno.words.auth.R
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.util.image.ImageLoader

/**
 * The family members to choose from.
 */
class AccountsAdapter @Inject constructor(
    private val loader: ImageLoader
) : SimpleBaseAdapter<FamilyRelative, AccountItemVH>() {

    override fun getHolder(view: View): AccountItemVH = AccountItemVH(view, loader)

    override fun getLayoutId(): Int = R.layout.item_account
}
