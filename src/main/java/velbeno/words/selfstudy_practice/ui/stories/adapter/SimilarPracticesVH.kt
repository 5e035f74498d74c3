/*
 * Shows a nested list of practices inside one row of the stories list and forwards taps on any
 * practice to the listener the holder was built with. The inner PracticesAdapter is created and
 * attached once per holder, so each bind only swaps its items.
 */
package velbeno.words.selfstudy_practice.ui.stories.adapter

import android.view.View

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.SimilarPractices
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoriesSimilarPracticesBinding
import velbeno.words.selfstudy_practice.ui.practices.adapter.PracticesAdapter

class SimilarPracticesVH(
    private val view: View,
    private val similarPracticeClickListener: (practice: Practice) -> Unit
) : BaseVH<SimilarPractices>(view) {

    private val binder = SelfStudyStoriesSimilarPracticesBinding.bind(itemView)
    private val adapter: PracticesAdapter = PracticesAdapter(similarPracticeClickListener, null)

    init {
        binder.rvStorySimilarPractices.adapter = adapter
    }

    override fun bind(similarPractices: SimilarPractices, position: Int, payloads: Set<String>) {
        adapter.setItems(similarPractices.items)
    }
}
