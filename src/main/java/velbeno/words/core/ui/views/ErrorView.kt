/*
 * An error panel with a title, a subtitle, an optional image and a retry button, styled first from
 * XML attributes in onViewCreated and then updated at runtime. The subtitle read from XML is kept
 * as the fallback that handleError shows when neither the formatter passed to setErrorHandler nor
 * the exception supplies any text. Each subtitle and image setter also toggles visibility through
 * viewShow, passing true only when there is something to display.
 */
package velbeno.words.core.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_error2.view.*
import velbeno.words.core.R
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.widget.CoreWidget
import velbeno.words.core.util.ui.viewShow

class ErrorView : CoreWidget<Void> {

    /**
     * Null until setErrorHandler is called, and while it is null handleError goes straight to the
     * exception message.
     */
    private var errorMessageFormatter: ErrorMessageFormatter? = null

    /**
     * Stays empty unless the errorSubtitle attribute is present, and as the last fallback in
     * handleError an empty value leads setSubtitle to hide the subtitle.
     */
    private var defaultSubtitle: String = ""

    override fun getLayoutId(): Int = R.layout.view_error2

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0)
        // The try/finally recycles the TypedArray even if one of the setters below throws.
        try {
            if (a.hasValue(R.styleable.ErrorView_errorTitle)) {
                setTitle(a.getText(R.styleable.ErrorView_errorTitle))
            }

            if (a.hasValue(R.styleable.ErrorView_errorTitleSize)) {
                // getDimensionPixelSize has already converted the value to pixels, so it is
                // applied in COMPLEX_UNIT_PX to avoid scaling it a second time.
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.ErrorView_errorTitleSize, context.resources.getDimensionPixelSize(R.dimen.font_large)).toFloat())
            }
            if (a.hasValue(R.styleable.ErrorView_errorTitleColor)) {
                val color = a.getColor(R.styleable.ErrorView_errorTitleColor, ContextCompat.getColor(context, R.color.velbeno_gray_very_dark))
                textTitle.setTextColor(color)
            }

            if (a.hasValue(R.styleable.ErrorView_errorSubtitle)) {
                defaultSubtitle = a.getText(R.styleable.ErrorView_errorSubtitle).toString()
                setSubtitle(defaultSubtitle)
            } else {
                // With no subtitle in XML, the subtitle line starts hidden until a setter or
                // handleError gives it text.
                viewShow(textSubtitle, false)
            }
            if (a.hasValue(R.styleable.ErrorView_errorSubtitleSize)) {
                textSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.ErrorView_errorSubtitleSize, context.resources.getDimensionPixelSize(R.dimen.font_regular)).toFloat())
            }
            if (a.hasValue(R.styleable.ErrorView_errorSubtitleColor)) {
                val color = a.getColor(R.styleable.ErrorView_errorSubtitleColor, ContextCompat.getColor(context, R.color.velbeno_text_black))
                textSubtitle.setTextColor(color)
            }

            if (a.hasValue(R.styleable.ErrorView_retryTitle)) {
                buttonRetry.text = a.getText(R.styleable.ErrorView_retryTitle)
            }
            if (a.hasValue(R.styleable.ErrorView_retryTitleSize)) {
                buttonRetry.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.ErrorView_retryTitleSize, context.resources.getDimensionPixelSize(R.dimen.font_regular)).toFloat())
            }
            if (a.hasValue(R.styleable.ErrorView_retryTitleColor)) {
                val color = a.getColor(R.styleable.ErrorView_retryTitleColor, ContextCompat.getColor(context, R.color.velbeno_text_blue_king))
                buttonRetry.setTextColor(color)
            }

            if (a.hasValue(R.styleable.ErrorView_errorImage)) {
                setImage(a.getDrawable(R.styleable.ErrorView_errorImage))
            } else {
                viewShow(image, false)
            }
        } finally {
            a.recycle()
        }
    }

    fun setErrorHandler(errorHandler: ErrorMessageFormatter) {
        errorMessageFormatter = errorHandler
    }

    fun handleError(error: Exception) {
        // Uses the first non-null of the formatter's text, the exception message and
        // defaultSubtitle; for example, with no formatter and an exception whose message is null,
        // the subtitle from XML is shown.
        setSubtitle(errorMessageFormatter?.errorToText(error) ?: error.message ?: defaultSubtitle)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        image.setImageResource(imageRes)
        viewShow(image, imageRes != 0)
    }

    fun setImage(imageDrawable: Drawable?) {
        // The drawable is set as the background, not as the image content, so this overload
        // differs from the resource one; null hides the view.
        image.background = imageDrawable
        viewShow(image, imageDrawable != null)
    }

    fun setTitle(title: CharSequence) {
        textTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        textTitle.setText(title)
    }

    fun setSubtitle(subtitle: CharSequence) {
        textSubtitle.text = subtitle
        viewShow(textSubtitle, subtitle.isNotEmpty())
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        // Resource id 0 means no subtitle, so the text is cleared and the line is hidden.
        if (subtitle != 0) textSubtitle.setText(subtitle) else textSubtitle.text = ""
        viewShow(textSubtitle, subtitle != 0)
    }

    fun showRetryButton(listener: () -> Unit) {
        viewShow(buttonRetry, true)
        // Each call replaces the previous click listener.
        buttonRetry.setOnClickListener { listener.invoke() }
    }
}
