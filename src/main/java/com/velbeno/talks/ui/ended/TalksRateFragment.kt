/*
 * Bottom dialog that lets the user pick a star rating and send it to the injected presenter. The
 * send button is active only while the rating is positive.
 */
package com.velbeno.talks.ui.ended

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.talks.R
import javax.inject.Inject
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog

class TalksRateFragment : BaseUIKitBottomDialog(R.layout.fragment_talks_rate, false) {

    @Inject
    lateinit var presenter: TalksRatePresenter

    private val ratingAdapter = RatingAdapter(::onRatingChanged)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Syncs the button with the adapter's current rating before any tap, so a new dialog with
        // rating -1 opens with the button inactive.
        onRatingChanged(ratingAdapter.rating)
        requireView().findViewById<UIButton>(R.id.buttonSend).setOnClickListener {
            presenter.sendRate(ratingAdapter.rating)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerRating).adapter = ratingAdapter
    }

    private fun onRatingChanged(newRating: Int) {
        // Taps yield ratings from 1 to 5, and only the unset value -1 fails this check.
        if (newRating > 0) {
            requireView().findViewById<UIButton>(R.id.buttonSend).stateActive()
        } else {
            requireView().findViewById<UIButton>(R.id.buttonSend).stateInactive()
        }
    }

    companion object {
        fun newInstance() = TalksRateFragment()
    }
}
