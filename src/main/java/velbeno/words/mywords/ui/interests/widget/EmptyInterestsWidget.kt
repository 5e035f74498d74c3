/*
 * A plain CoreWidget rather than a Moxy one. Injection calls injectPresenter, which hands over the
 * presenter, and the button tap forwards to it.
 */
package velbeno.words.mywords.ui.interests.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.widget.CoreWidget
import velbeno.words.mywords.R

/**
 * Tells that no wordsets fit the user's interests and leads to the interests screen.
 */
class EmptyInterestsWidget(context: Context, attrs: AttributeSet?) :
    CoreWidget<EmptyInterestsPresenter>(context, attrs) {

    override fun getLayoutId(): Int = R.layout.widget_empty_interests

    @Inject
    fun injectPresenter(presenter: EmptyInterestsPresenter) {
        setPresenter(presenter)
    }

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        findViewById<View>(R.id.buttonChooseInterests).setOnClickListener {
            // Before injectPresenter has run, presenter is null and a tap calls nothing.
            presenter?.onChooseInterestsClicked()
        }
    }
}
