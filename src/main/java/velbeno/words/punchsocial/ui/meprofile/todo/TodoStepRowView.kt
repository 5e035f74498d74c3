/*
 * A horizontal row for one to-do step that inflates its own layout, takes its main text from the
 * android:text attribute set in XML, and switches between a selected and unselected look. Callers
 * change the look only through changeSelected, which updates the text colour, the strike-through
 * on both texts and the check state together.
 */
package velbeno.words.punchsocial.ui.meprofile.todo

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.layout_todo_row_view.view.*

import velbeno.words.core.util.ext.includeAndroidIncompatibleChars
import velbeno.words.core.util.ui.setTextColorRes
import velbeno.words.punchsocial.R

class TodoStepRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_todo_row_view, this, true)
        orientation = HORIZONTAL

        var textResId: Int = -1
        if (attrs != null) textResId = attrs
            .getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1)
        // Only a resource reference is read here; a plain string in android:text makes
        // getAttributeResourceValue return the -1 default, so the inflated text is left as it is.
        if (textResId > 0)
            row_text.text = resources.getString(textResId).includeAndroidIncompatibleChars()
    }

    fun changeSelected(isSelected: Boolean) {
        if (isSelected) {
            row_text.setTextColorRes(R.color.velbeno_battleship_grey)
            row_text.paintFlags =
                    row_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            row_sub_text.strikeThrough = true
        } else {
            row_text.setTextColorRes(R.color.velbeno_text_gray_very_dark)
            // AND with the inverted flag clears only the strike-through bit, so any other paint
            // flags on the text stay set.
            row_text.paintFlags =
                    row_text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            row_sub_text.strikeThrough = false
        }
        row_image.isChecked = isSelected
    }

}
