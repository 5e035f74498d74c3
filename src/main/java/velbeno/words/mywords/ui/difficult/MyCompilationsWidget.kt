/*
 * Moxy fills moxyPresenter through this widget's own providePresenter. The two buttons only
 * forward their taps to that presenter, and the presenter pushes the difficult-words count back
 * through showDifficultWordsCount. The nested DifficultWidget is wired in onReady with this
 * widget's Moxy delegate and an injector for its fields.
 */
package velbeno.words.mywords.ui.difficult

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R
import velbeno.words.userstatistic.ui.progressapp.difficult.DifficultWidget

/**
 * The Dictionary home's ways into wordsets beyond my own: the catalog's compilations and my
 * difficult words (their count, and the statistics' difficult-words block: a preview, training them, all of them).
 */
class MyCompilationsWidget(context: Context, attributeSet: AttributeSet?) :
    MoxyCoreWidget<MyCompilationsPresenter>(context, attributeSet, 0), MyCompilationsView {

    /**
     * Set by MyCompilationsWidget$$PresentersBinder. The click listeners read it on each tap, not
     * when they are created.
     */
    @InjectPresenter
    override lateinit var moxyPresenter: MyCompilationsPresenter

    @Inject
    internal lateinit var difficultWordsInjector: MembersInjector<DifficultWidget>

    @ProvidePresenter
    override fun providePresenter(): MyCompilationsPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int = R.layout.widget_my_compilations

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        findViewById<View>(R.id.buttonCatalog).setOnClickListener { moxyPresenter.openCatalog() }
        findViewById<View>(R.id.buttonDifficultWords).setOnClickListener { moxyPresenter.openDifficultWords() }
    }

    override fun onReady() {
        // The nested widget is attached only here, with this widget's delegate as its parent. The
        // `!!` throws if the delegate does not exist yet.
        findViewById<DifficultWidget>(R.id.widget_difficult_words).attachWidget(mvpDelegate!!, difficultWordsInjector)
    }

    override fun showDifficultWordsCount(count: Int) {
        findViewById<TextView>(R.id.buttonDifficultWords).apply {
            // The plural form follows count, and count also fills the text. For example, 3 gives
            // the form for 3 with "3" in it.
            text = resources.getQuantityString(R.plurals.difficult_words_plural, count, count)
            // count > 0 decides visibility, so a count of 0 leaves the button hidden.
            viewShow(count > 0)
        }
    }
}
