/*
 * Hosts a StartTalksButton and binds it to TalksButtonPresenter. The presenter pushes states into
 * the button. Taps go back through the presenter, which decides whether the outer click listener
 * runs. An optional UIKitButton text attribute replaces the button's active text.
 */
package com.velbeno.talks.ui.talksbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.TalksButtonState
import com.velbeno.talks.ui.view.StartTalksButton
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget

class TalksButtonWidget(context: Context, attributeSet: AttributeSet?) :
    MoxyCoreWidget<TalksButtonPresenter>(context, attributeSet, 0), TalksButtonView {

    override fun getLayoutId() = R.layout.talks_button

    @InjectPresenter
    override lateinit var moxyPresenter: TalksButtonPresenter

    /**
     * Reads the state the inner button currently shows, the same value that talksClick receives on
     * a tap.
     */
    val state get() = findViewById<StartTalksButton>(R.id.talksWidgetButton).state

    @ProvidePresenter
    override fun providePresenter(): TalksButtonPresenter {
        // Delegates to the base class; the annotation marks this as the factory that the
        // presenters binder calls.
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyle: Int) {
        super.onViewCreated(view, attrs, defStyle)
        // Runs after super.onViewCreated, since the inner button is looked up by id.
        checkAttrs(attrs, defStyle)
        findViewById<StartTalksButton>(R.id.talksWidgetButton).setDetailsClickListener {
            moxyPresenter.onQuestionClicked()
        }
    }

    fun stateLoading() {
        findViewById<StartTalksButton>(R.id.talksWidgetButton).stateLoading()
    }

    fun stateActive() {
        findViewById<StartTalksButton>(R.id.talksWidgetButton).stateActive()
    }

    /**
     * The listener goes on the inner button rather than this widget. State is read at click time,
     * and l receives the inner button, not the widget. A null l still installs a listener, so an
     * empty balance still opens payment.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<StartTalksButton>(R.id.talksWidgetButton).setOnClickListener {
            moxyPresenter.talksClick(
                findViewById<StartTalksButton>(R.id.talksWidgetButton).state
            ) {
                l?.onClick(
                    findViewById<StartTalksButton>(R.id.talksWidgetButton)
                )
            }
        }
    }

    override fun setTalksState(state: TalksButtonState) {
        findViewById<StartTalksButton>(R.id.talksWidgetButton).state = state
    }

    private fun checkAttrs(attrs: AttributeSet?, defStyle: Int) {
        val text = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UIKitButton,
            defStyle,
            0
        ).run {
            try {
                getString(R.styleable.UIKitButton_text)
            } finally {
                // recycle in finally releases the TypedArray even if getString throws.
                recycle()
            }
        }
        // A missing text attribute leaves activeText as the layout set it.
        if (text != null) {
            findViewById<StartTalksButton>(R.id.talksWidgetButton).activeText = text
        }
    }
}
