/*
 * Shows an essay homework screen as a FrameLayout whose visible sections follow a four-value
 * state. Assigning `state` passes the value to the input view and runs one apply method, which
 * toggles the input, vocabulary, results, exclude button and info layout, then fills or hides the
 * info card. Separately, the content starts hidden behind a progress bar until the caller picks
 * showContent or showNotAvailable. The exclude button forwards its clicks to a lambda stored by
 * setOnExcludeButtonListener.
 */
package com.velbeno.vimbox_hw.ui.widget.essay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velbeno.vimbox_hw.R

import velbeno.words.core.util.ext.cast

class VimEssayView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stays null until setOnExcludeButtonListener is called, so clicks before that do nothing.
     */
    private var onExcludeButtonClicked: (() -> Unit)? = null

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * The setter acts only when the value changes, so assigning the current state again does not
     * refresh any views.
     */
    var state = VimEssayState.IN_PROGRESS
        set(value) {
            if (field != value) {
                field = value
                invalidateState()
            }
        }

    /**
     * Assigned in init right after inflation, because these children exist only once the layout is
     * attached to this view.
     */
    val inputView: VimEssayInputView
    val vocabularyView: VimEssayVocabularyView
    val resultsView: VimEssayResultsView

    /**
     * Kotlin runs initializers in declaration order, so layoutInflater and the IN_PROGRESS default
     * of state are ready before this block runs.
     */
    init {
        layoutInflater.inflate(R.layout.vb__vim_essay_view, this, true)

        inputView = findViewById(R.id.vim_essay_input)
        vocabularyView = findViewById(R.id.vim_essay_vocabulary)
        resultsView = findViewById(R.id.vim_essay_results)

        (findViewById<View>(R.id.content) as LinearLayout).visibility = View.INVISIBLE
        (findViewById<View>(R.id.progress_bar) as ProgressBar).visibility = View.VISIBLE
        // The default state never went through the setter, so the IN_PROGRESS layout is applied
        // here by hand.
        invalidateState()

        // The click is read through the nullable field at click time, so a listener set after init
        // still receives it.
        findViewById<CheckedTextView>(R.id.exclude_button).setOnClickListener {
            onExcludeButtonClicked?.invoke()
        }
    }

    /**
     * Ends loading by swapping the progress bar for the content; the not_available view is left as
     * it is.
     */
    fun showContent() {
        (findViewById<View>(R.id.progress_bar) as ProgressBar).visibility = View.GONE
        (findViewById<View>(R.id.content) as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Hides both the progress bar and the content and shows the not-available block with the pen
     * image instead.
     */
    fun showNotAvailable() {
        (findViewById<View>(R.id.progress_bar) as ProgressBar).visibility = View.GONE
        (findViewById<View>(R.id.content) as LinearLayout).visibility = View.GONE
        findViewById<View>(R.id.not_available).visibility = View.VISIBLE
        (findViewById<View>(R.id.na_image) as ImageView).setImageResource(R.drawable.vb__ic_pen)
    }

    /**
     * A null or empty topic hides the topic view entirely instead of showing a blank line.
     */
    fun updateTopic(topic: String?) {
        if (topic.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.topic).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.topic).apply {
                visibility = View.VISIBLE
                text = topic
            }
        }
    }

    fun setOnExcludeButtonListener(listener: () -> Unit) {
        this.onExcludeButtonClicked = listener
    }

    /**
     * Reapplies every section for the current state; each of the four states sets the same five
     * views, so no visibility from the previous state carries over.
     */
    private fun invalidateState() {
        findViewById<VimEssayInputView>(R.id.vim_essay_input).state = state

        when (state) {
            VimEssayState.IN_PROGRESS -> {
                applyDefaultState()
            }
            VimEssayState.SENT -> {
                applySentState()
            }
            VimEssayState.VERIFIED -> {
                applyVerifiedState()
            }
            VimEssayState.EXCLUDED -> {
                applyExcludedState()
            }
        }
    }

    private fun applyDefaultState() {
        findViewById<VimEssayInputView>(R.id.vim_essay_input).apply {
            visibility = View.VISIBLE
        }
        findViewById<VimEssayVocabularyView>(R.id.vim_essay_vocabulary).apply {
            visibility = View.VISIBLE
        }
        findViewById<VimEssayResultsView>(R.id.vim_essay_results).apply {
            visibility = View.GONE
        }
        findViewById<CheckedTextView>(R.id.exclude_button).apply {
            visibility = View.VISIBLE
        }
        findViewById<FrameLayout>(R.id.info_layout).apply {
            visibility = View.GONE
        }
    }

    /**
     * Keeps the input visible but hides vocabulary, results and the exclude button, and shows the
     * info card with the on-check texts.
     */
    private fun applySentState() {
        findViewById<VimEssayInputView>(R.id.vim_essay_input).apply {
            visibility = View.VISIBLE
        }
        findViewById<VimEssayVocabularyView>(R.id.vim_essay_vocabulary).apply {
            visibility = View.GONE
        }
        findViewById<VimEssayResultsView>(R.id.vim_essay_results).apply {
            visibility = View.GONE
        }
        findViewById<CheckedTextView>(R.id.exclude_button).apply {
            visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.info_layout).apply {
            visibility = View.VISIBLE
            // Left, right and bottom margins are read back and passed unchanged, so only the top
            // margin becomes 0.
            val params = layoutParams.cast<ViewGroup.MarginLayoutParams>()
            params.setMargins(
                    params.leftMargin,
                    0,
                    params.rightMargin,
                    params.bottomMargin
            )
        }
        showSentInfo()
    }

    /**
     * This state does not touch the info layout's top margin, so it keeps the value left by the
     * last sent or excluded state, or the layout's own value.
     */
    private fun applyVerifiedState() {
        findViewById<VimEssayInputView>(R.id.vim_essay_input).apply {
            visibility = View.VISIBLE
        }
        findViewById<VimEssayVocabularyView>(R.id.vim_essay_vocabulary).apply {
            visibility = View.GONE
        }
        findViewById<VimEssayResultsView>(R.id.vim_essay_results).apply {
            visibility = View.VISIBLE
        }
        findViewById<CheckedTextView>(R.id.exclude_button).apply {
            visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.info_layout).apply {
            visibility = View.VISIBLE

        }
        showVerifiedInfo()
    }

    /**
     * Hides every section except the info layout, which gets a top margin to replace the space of
     * the hidden views above it.
     */
    private fun applyExcludedState() {
        findViewById<VimEssayInputView>(R.id.vim_essay_input).apply {
            visibility = View.GONE
        }
        findViewById<VimEssayVocabularyView>(R.id.vim_essay_vocabulary).apply {
            visibility = View.GONE
        }
        findViewById<VimEssayResultsView>(R.id.vim_essay_results).apply {
            visibility = View.GONE
        }
        findViewById<CheckedTextView>(R.id.exclude_button).apply {
            visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.info_layout).apply {
            visibility = View.VISIBLE
            val params = layoutParams.cast<ViewGroup.MarginLayoutParams>()
            // The top margin is spacing_normal converted to whole pixels.
            params.setMargins(
                    params.leftMargin,
                    resources.getDimensionPixelSize(R.dimen.spacing_normal),
                    params.rightMargin,
                    params.bottomMargin
            )
        }
        showExcludedInfo()
    }

    /**
     * Hides the verified label and fills the card with the excluded texts; the icon is looked up
     * from this view, not from inside the card.
     */
    private fun showExcludedInfo() {
        findViewById<AppCompatTextView>(R.id.verified_label).apply {
            visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.info_card).apply {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.info_title).apply {
                text = resources.getString(R.string.homework_essay_excluded_title)
            }
            findViewById<AppCompatTextView>(R.id.info_description).apply {
                text = resources.getString(R.string.homework_essay_excluded_subtitle)
            }
        }
        findViewById<AppCompatImageView>(R.id.info_icon).apply {
            setImageResource(R.drawable.vb__ic_ok)
        }
    }


    /**
     * Same steps as showExcludedInfo, with the on-check strings and the letter-send icon.
     */
    private fun showSentInfo() {
        findViewById<AppCompatTextView>(R.id.verified_label).apply {
            visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.info_card).apply {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.info_title).apply {
                text = resources.getString(R.string.homework_essay_on_check_title)
            }
            findViewById<AppCompatTextView>(R.id.info_description).apply {
                text = resources.getString(R.string.homework_essay_on_check_subtitle)
            }
        }
        findViewById<AppCompatImageView>(R.id.info_icon).apply {
            setImageResource(R.drawable.vb__ic_letter_send)
        }
    }

    /**
     * Shows only the verified label and hides the card, leaving the card's texts and icon as the
     * last state set them.
     */
    private fun showVerifiedInfo() {
        findViewById<AppCompatTextView>(R.id.verified_label).apply {
            visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.info_card).apply {
            visibility = View.GONE
        }
    }

}
