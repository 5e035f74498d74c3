/*
 * Fills a legend layout with one row for each triple of name, palette index and value text, after
 * removing any rows already there.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import velbeno.words.userstatistic.R

/**
 * Fills a statistics legend: one row a share, with its colour mark, name and percentage.
 */
internal fun LinearLayout.showLegend(rows: List<Triple<String, Int, String>>) {
    removeAllViews()
    // The typed array is recycled only after every row has read its colour from it.
    val palette = resources.obtainTypedArray(R.array.statistic_palette)
    rows.forEach { (name, colorIndex, value) ->
        val row = LayoutInflater.from(context).inflate(R.layout.item_statistic_legend, this, false)
        row.findViewById<View>(R.id.legend_color).background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The index wraps around the palette, so index 7 on a five-colour palette takes the
            // third colour. An entry that is not a colour falls back to the accent colour.
            setColor(palette.getColor(colorIndex % palette.length(), ContextCompat.getColor(context, R.color.words_accent)))
        }
        row.findViewById<TextView>(R.id.legend_name).text = name
        row.findViewById<TextView>(R.id.legend_value).text = value
        addView(row)
    }
    palette.recycle()
}
