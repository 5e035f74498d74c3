/*
 * Shows one attempt in the attempts list. It inflates the item layout and sizes its formula view
 * once at creation, then each bind colors the formula by correctness before setting its LaTeX.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbeno.vimbox_hw.R

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.ui.context

internal class AttemptViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vb__item_math_input_attempt, parent, false)
) {

    /**
     * Text size is set once here, not in bind, because it is the same for every row; only the
     * color and the formula change per attempt.
     */
    private val formulaView: MathView = itemView.findViewById<MathView>(R.id.formula_view)
        .apply {
            this.textSize = pixelSizeOf(
                context,
                R.dimen.vb__normal_text
            ).toFloat()
        }

    fun bind(data: Attempt) {
        formulaView.textColor = if (data.isCorrect) {
            getColorCompat(context, R.color.uikit__palette_salem)
        } else {
            getColorCompat(context, R.color.uikit__palette_burnt_sienna)
        }
        formulaView.latex = data.latex
    }
}
