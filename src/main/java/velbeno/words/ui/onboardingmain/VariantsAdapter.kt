/*
 * Draws each start variant as a row with its title and description, and reports a tap with that
 * row's variant. Until the owner sets onVariantClick, taps go to an empty handler and do nothing.
 * setItems replaces the whole list.
 */
package velbeno.words.ui.onboardingmain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.words.R

/** The list of start variants; a tap hands the variant to [onVariantClick]. */
class VariantsAdapter @Inject constructor() : RecyclerView.Adapter<VariantsAdapter.VariantVH>() {

    var onVariantClick: (OnboardingVariant) -> Unit = {}

    private var items: List<OnboardingVariant> = emptyList()

    fun setItems(variants: List<OnboardingVariant>) {
        items = variants
        // Redraws every row. The list is replaced, not merged, so the caller must pass the full
        // list each time.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantVH =
        VariantVH(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_variant, parent, false))

    override fun onBindViewHolder(holder: VariantVH, position: Int) {
        val variant = items[position]
        holder.title.setText(variant.titleId)
        holder.description.setText(variant.descriptionId)
        // The lambda reads onVariantClick when tapped, not when bound. A handler set later
        // therefore still reaches rows that are already drawn.
        holder.itemView.setOnClickListener { onVariantClick(variant) }
    }

    override fun getItemCount(): Int = items.size

    class VariantVH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.variant_title)
        val description: TextView = view.findViewById(R.id.variant_description)
    }
}
