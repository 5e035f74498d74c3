/*
 * Shows profile statistics inside a Moxy-managed widget: reaction and message counts, a words-used
 * figure and a row of top pictures drawn by a nested WhalesView. The presenter pushes values
 * through the show* methods, and taps on the place container go back to it to open the rating
 * screen.
 */
package velbeno.words.punchsocial.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.data.model.Picture
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.ui.commonchat.WhalesView
import velbeno.words.punchsocial.R

@FragmentScope
class ProfileStatsWidget(
        context: Context,
        attributeSet: AttributeSet?
) : MoxyCoreWidget<ProfileStatsPresenter>(context, attributeSet, 0), ProfileStatsView {

    @InjectPresenter
    override lateinit var moxyPresenter: ProfileStatsPresenter

    @Inject
    lateinit var whalesInjector: MembersInjector<WhalesView>

    @ProvidePresenter
    override fun providePresenter(): ProfileStatsPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_stats_widget
    }

    override fun onReady() {
        super.onReady()
        findViewById<LinearLayout>(R.id.place_container).setOnClickListener {
            moxyPresenter.openRatingScreen()
        }
        // WhalesView is inflated from the layout, so Dagger does not build it; its @Inject fields
        // are filled here by the injector this widget received.
        whalesInjector.injectMembers(findViewById<WhalesView>(R.id.rating_top_3))
        // The lowercase is applied to the whole string, suffix included; for example, resource
        // text "Words Used" becomes "words used >".
        findViewById<TextView>(R.id.tv_words_used).text="${resources.getText(R.string.words_used_vocab_no_translate)} >".toLowerCase()
    }

    override fun showReactions(count: Int) {
        findViewById<TextView>(R.id.reactions).text=count.toString()
    }

    override fun showMessages(count: Int) {
        findViewById<TextView>(R.id.messages).text=count.toString()
    }

    /**
     * The words-used value is written into the place view, and the top pictures are refreshed too;
     * showTop3 refreshes only the pictures.
     */
    override fun showRating(wordsUsed: Int, top3: List<Picture>) {
        findViewById<WhalesView>(R.id.rating_top_3).showWhales(top3)
        findViewById<TextView>(R.id.place).text=wordsUsed.toString()
    }

    override fun showTop3(pics: List<Picture>) {
        findViewById<WhalesView>(R.id.rating_top_3).showWhales(pics)
    }
}
