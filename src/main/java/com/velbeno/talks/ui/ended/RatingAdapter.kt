/*
 * Shows a row of five stars. Tapping a star sets the rating to that star's 1-based number and
 * redraws the row. The observable rating reports every assignment to the listener passed in,
 * starting from -1, which means no star is chosen yet.
 */
package com.velbeno.talks.ui.ended

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import velbeno.schoollesson.R

class RatingAdapter(
        ratingChangeListener: (Int) -> Unit
) : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    var rating: Int by Delegates.observable(-1) { _, _, newValue ->
        ratingChangeListener.invoke(newValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_star, parent, false)
        return RatingViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RatingViewHolder, position: Int) {
        // With rating 3, positions 0 to 2 are activated and positions 3 and 4 are not.
        viewHolder.bind(position < rating, position + 1)
    }

    override fun getItemCount(): Int {
        return 5
    }


    inner class RatingViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private var viewRate: Int = 0

        init {
            view.setOnClickListener {
                rating = viewRate
                // Every star is rebound because one tap can change the activated state of all of
                // them.
                notifyDataSetChanged()
            }
        }

        fun bind(activate: Boolean, rate: Int) {
            viewRate = rate

            view.isActivated = activate
        }
    }
}
