/*
 * A white card that inflates its own layout and fills the title, text and icon from XML
 * attributes. The layout is inflated before init runs, so the child views exist when init looks
 * them up by id.
 */
package velbeno.words.leadgeneration.ui.selectlevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import velbeno.words.leadgeneration.R

class KnowledgeLevelDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_knowledge_level_description, this)
        setBackgroundResource(R.color.velbeno_background_white)
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // defStyle is passed as the default style attribute, so a theme can supply values the XML
        // leaves out; the default style resource is 0.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KnowledgeLevelDescriptionView,
            defStyle, 0
        )
        try {
            // A missing attribute becomes an empty string, so the TextView is set to empty text
            // rather than left as in the layout.
            val title = array.getString(R.styleable.KnowledgeLevelDescriptionView_kl_title) ?: ""
            findViewById<TextView>(R.id.tv_title).text = title

            val text = array.getString(R.styleable.KnowledgeLevelDescriptionView_kl_text) ?: ""
            findViewById<TextView>(R.id.tv_text).text = text

            // Without kl_icon the beginner drawable is shown.
            val res = array.getResourceId(
                R.styleable.KnowledgeLevelDescriptionView_kl_icon,
                R.drawable.ic_beginner
            )
            val iv = findViewById<ImageView>(R.id.iv_icon)
            iv.setImageResource(res)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the typed array even when a lookup throws; the
            // exception is only printed, which can leave some views unfilled.
            array.recycle()
        }
    }
}
