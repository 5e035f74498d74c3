package velbeno.words.punchsocial.ui.meprofile.todo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.widget.UIButton
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.includeAndroidIncompatibleChars
import velbeno.words.core.util.ui.viewShow
import velbeno.words.punchsocial.R

@FragmentScope
class TodoStepListWidget(context: Context, attributeSet: AttributeSet?) :
    MoxyCoreWidget<TodoStepListPresenter>(context, attributeSet, 0), TodoStepListWidgetView {

    @InjectPresenter
    override lateinit var moxyPresenter: TodoStepListPresenter

    /**
     * The lookup is lazy so it runs after the layout exists. The list order is the order in which
     * update pairs rows with values.
     */
    private val rows by lazy {
        listOf(
            findViewById<TodoStepRowView>(R.id.profile_check_row_1),
            findViewById<TodoStepRowView>(R.id.profile_check_row_2),
            findViewById<TodoStepRowView>(R.id.profile_check_row_3),
            findViewById<TodoStepRowView>(R.id.profile_check_row_4),
        )
    }

    @ProvidePresenter
    override fun providePresenter(): TodoStepListPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_todo_step_widget
    }

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        val pb = findViewById<ProgressBar>(R.id.profile_check_list_progress_line)
        pb.max = MAX_VALUE
        findViewById<UIButton>(R.id.profile_check_ready_button).setOnClickListener {
            moxyPresenter.onClickReady()
        }

        // The negative top margin pulls this sub-text 4dp up toward the view above it.
        findViewById<TodoStepRowView>(R.id.profile_check_row_3).findViewById<StrikeThroughTextView>(R.id.row_sub_text)
            .apply {
                visibility = VISIBLE
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = (-4).dpToPx

                // expandTemplate replaces the template's ^1 placeholder with the one-space
                // spannable, and the image span then draws that space as the icon.
                text = TextUtils.expandTemplate(
                    context.getString(R.string.todo_list_tap_on_message),
                    SpannableStringBuilder(" ").apply {
                        // The span covers only index 0 to 1, the single space, so the icon stands
                        // in for exactly that character.
                        setSpan(
                            getReactionImageSpan(),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                )
            }

        findViewById<TodoStepRowView>(R.id.profile_check_row_4).findViewById<StrikeThroughTextView>(R.id.row_sub_text)
            .apply {
                visibility = VISIBLE
                text = resources.getString(R.string.todo_list_send_meme).includeAndroidIncompatibleChars()
            }
    }

    private fun getReactionImageSpan() = object : ImageSpan(context, R.drawable.ic_svg_msg_add_reaction, DynamicDrawableSpan.ALIGN_BOTTOM) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            canvas.apply {
                // save and restore keep the translation from carrying over into later drawing on
                // the same canvas.
                save()
                val b = drawable
                // This aligns the drawable's bottom with the line bottom, then shifts it down by
                // half the font descent, using integer division. Example: bottom 40, drawable
                // bottom 24 and descent 6 give 40 - 24 + 3 = 19.
                val transY =
                    bottom - b.bounds.bottom + paint.fontMetricsInt.descent / 2
                translate(x, transY.toFloat())
                b.draw(canvas)
                restore()
            }
        }
    }

    override fun update(values: List<Boolean>) {
        // This counts every true in values, including any that have no matching row.
        val checkedCount = values.count { it }

        // zip stops at the shorter list: values past the fourth are ignored, and rows with no
        // value keep their current selection.
        rows.zip(values).forEach { (row, value) -> row.changeSelected(value) }

        findViewById<ProgressBar>(R.id.profile_check_list_progress_line).progress = checkedCount
        // For example, two checked steps show "2 • 4".
        findViewById<TextView>(R.id.profile_check_list_number).text = "$checkedCount • $MAX_VALUE"
    }

    override fun showButton(showButton: Boolean) {
        findViewById<UIButton>(R.id.profile_check_ready_button).viewShow(showButton)
    }

    override fun showSelf(show: Boolean) {
        viewShow(show)
    }

    companion object {
        /**
         * This matches the row count and serves as both the progress bar maximum and the counter's
         * total.
         */
        private const val MAX_VALUE = 4
    }
}
