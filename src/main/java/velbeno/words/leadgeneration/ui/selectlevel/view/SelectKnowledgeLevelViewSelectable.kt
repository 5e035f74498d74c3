/*
 * A selectable row with a radio button, text and icon, which runs a caller-supplied action when
 * the button becomes checked. A tap on the row can only check the button, never uncheck it.
 * select() and deselect() set the state directly. The checked-change listener fires onSelectAction
 * on each change to checked, including one made by select(). The view does not uncheck other rows
 * itself.
 */
package velbeno.words.leadgeneration.ui.selectlevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import kotlinx.android.synthetic.main.view_select_level_selectable.view.*
import velbeno.words.leadgeneration.R

class SelectKnowledgeLevelViewSelectable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * A no-op until bind replaces it.
     */
    var onSelectAction: () -> Unit = {}

    fun bind(selectAction: () -> Unit) {
        onSelectAction = selectAction
    }

    fun deselect() {
        selectInternal(false)
    }

    fun select() {
        selectInternal(true)
    }

    private fun selectInternal(select: Boolean) {
        findViewById<MaterialRadioButton>(R.id.rb_check).isChecked = select
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_select_level_selectable, this)
        init(context, attrs, defStyle)
        setOnClickListener {
            // toggle runs only when the button is unchecked, so tapping a selected row keeps it
            // selected and does not fire the action again.
            if (!rb_check.isChecked) {
                rb_check.toggle()
            }
        }
        rb_check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onSelectAction()
            }
        }
        // With saving disabled, the framework does not restore the button's checked state on
        // recreation; the state comes only from taps and select()/deselect().
        rb_check.isSaveEnabled = false
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectKnowledgeLevelViewSelectable,
            defStyle, 0
        )
        try {
            // A missing sl_text becomes an empty string, and a missing sl_icon falls back to the
            // beginner drawable.
            val text = array.getString(R.styleable.SelectKnowledgeLevelViewSelectable_sl_text) ?: ""
            findViewById<TextView>(R.id.tv_text).text = text

            val res = array.getResourceId(
                R.styleable.SelectKnowledgeLevelViewSelectable_sl_icon,
                R.drawable.ic_beginner
            )
            val iv = findViewById<ImageView>(R.id.iv_icon)
            iv.setImageResource(res)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

}
