package velbeno.uikit.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import velbeno.uikit.R
import velbeno.uikit.widget.UIButton

/**
 * A whole-screen error: picture, title, explanation and a retry button that turns into a spinner
 * while the retry runs.
 */
class FullScreenErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val retryButton: UIButton
    private val progressView: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit__full_screen_error, this, true)
        imageView = findViewById(R.id.uikit__full_screen_error__image)
        titleView = findViewById(R.id.uikit__full_screen_error__title)
        subtitleView = findViewById(R.id.uikit__full_screen_error__subtitle)
        retryButton = findViewById(R.id.uikit__full_screen_error__retry)
        progressView = findViewById(R.id.uikit__full_screen_error__progress)
    }

    /**
     * Shows the texts and makes the retry button ready again.
     */
    fun showError(@StringRes titleId: Int, @StringRes subtitleId: Int, @StringRes buttonTextId: Int) {
        imageView.setImageResource(R.drawable.uikit_error_emoji_sad)
        titleView.setText(titleId)
        subtitleView.setText(subtitleId)
        retryButton.setText(buttonTextId)
        setRetryState(RETRY_STATE_READY)
    }

    fun setOnRetryClick(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }

    /**
     * [RETRY_STATE_READY] shows the retry button, [RETRY_STATE_HIDDEN] hides it, and
     * [RETRY_STATE_LOADING] shows a spinner in its place.
     */
    fun setRetryState(state: Int) {
        retryButton.visibility = if (state == RETRY_STATE_READY) View.VISIBLE else View.GONE
        progressView.visibility = if (state == RETRY_STATE_LOADING) View.VISIBLE else View.GONE
    }

    companion object {
        const val RETRY_STATE_READY = 0
        const val RETRY_STATE_HIDDEN = 1
        const val RETRY_STATE_LOADING = 2
    }
}
