package velbeno.words.mywords.ui.catalog.list

import android.view.View
import dagger.MembersInjector
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.network.ApiCompilation
import velbeno.words.mywords.ui.interests.widget.EmptyInterestsWidget

/** Shown in place of recommendations when none fit the user's interests: the interests widget. */
class EditInterestsViewHolder(view: View, injector: MembersInjector<EmptyInterestsWidget>) :
    BaseVH<ApiCompilation>(view) {

    init {
        injector.injectMembers(view.findViewById<EmptyInterestsWidget>(R.id.emptyInterestsWidget))
    }

    override fun bind(item: ApiCompilation, position: Int, payloads: Set<String>) {}
}
