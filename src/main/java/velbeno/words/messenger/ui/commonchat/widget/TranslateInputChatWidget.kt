/*
 * Custom view under the chat input that either offers to translate the typed text or shows a
 * warning. The translate button passes the current input text to the presenter. The translated
 * result comes back through updateInput and is written into the input through the injected
 * callback. While the request runs, the presenter's progress key is mapped to a loader that
 * disables the button and shows a spinner. show and hide both cancel any pending translation
 * before switching which child is visible.
 */
package velbeno.words.messenger.ui.commonchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.punch_warrning_text_layout.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.util.ui.CoreUtils
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R

@FragmentScope
class TranslateInputChatWidget(context: Context, attrs: AttributeSet?) : MoxyCoreWidget<TranslateInputChatPresenter>(context, attrs, 0),
        TranslateInputChatView {

    @Inject
    lateinit var inputUpdateCallback: InputUpdateCallback

    @InjectPresenter
    override lateinit var moxyPresenter: TranslateInputChatPresenter

    @ProvidePresenter
    override fun providePresenter(): TranslateInputChatPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.punch_warrning_text_layout

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        do_translate.setOnClickListener {
            moxyPresenter.doTranslate(
                    inputUpdateCallback.getText()
            )
        }
        warrning_text_title.text = CoreUtils.includeAndroidIncompatibleChars(context.getString(R.string.translate_input_subtitle))
    }

    /**
     * Created lazily on the first progress lookup and reused for every later request.
     */
    private val translateLoader by lazy {
        object : ProgressIndicator {

            override fun showProgress() {
                do_translate.setEnabled(false)
                do_translate_loader.viewShow(true)
            }

            override fun hideProgress() {
                do_translate.setEnabled(true)
                do_translate_loader.viewShow(false)
            }
        }
    }

    fun hide() {
        moxyPresenter.cancelTranslate()
        visibility = View.GONE
        warrning_text.viewShow(false)
        punch_warrning_text_layout.viewShow(false)
    }

    fun show(canTranslate: Boolean) {
        moxyPresenter.cancelTranslate()
        if (canTranslate) showTranslate()
        else showWarning(
                resources.getString(R.string.punch_input_warrning)
        )
    }

    private fun showTranslate() {
        warrning_text.viewShow(false)
        punch_warrning_text_layout.viewShow(true)
        visibility = View.VISIBLE
    }

    fun showWarning(warning: String) {
        punch_warrning_text_layout.viewShow(false)
        warrning_text.viewShow(true)
        warrning_text.text = warning
        visibility = View.VISIBLE
    }

    override fun updateInput(value: String) {
        inputUpdateCallback.updateInput(value)
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return when (key) {
            "TranslateInputChatView_PROGRESS" -> translateLoader
            else -> super.getProgressIndicatorByKey(key)
        }
    }
}
