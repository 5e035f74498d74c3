/*
 * Shows a card with the current level's image and a text that depends on how many words are
 * learned. The presenter computes the level and count and pushes both through update. Update picks
 * either a learn prompt with no subtitle, or the level name with a pluralized count. A tap on the
 * stats button goes back to the presenter, which opens statistics.
 */
package velbeno.words.mywords.ui.eagle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.isTablet
import velbeno.words.mywords.R
import velbeno.words.words_data.data.model.Level

class EagleWidget(
    context: Context, attributeSet: AttributeSet?
) : MoxyCoreWidget<EagleWidgetPresenter>(context, attributeSet, 0), EagleView {

    @InjectPresenter
    override lateinit var moxyPresenter: EagleWidgetPresenter

    @ProvidePresenter
    override fun providePresenter(): EagleWidgetPresenter {
        return super.providePresenter()
    }

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var imageView: ImageView

    override fun getLayoutId(): Int = R.layout.widget_eagle

    /**
     * The lateinit view fields are assigned here and update reads them, so an update before this
     * runs would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        view.applyRoundedOutline(R.dimen.card_corner_radius)
        this.titleView = findViewById(R.id.eagle_widget_title)
        this.subtitleView = findViewById(R.id.eagle_widget_subtitle)
        this.imageView = findViewById(R.id.eagle_image)

        findViewById<View>(R.id.show_stats).setOnClickListener {
            moxyPresenter.openStatsScreen()
        }
    }

    override fun update(level: Level, learnedWords: Int) {
        // The image is set in both branches, so even with zero learned words the card shows the
        // level's passed image.
        imageView.setImageResource(level.passedImageResourceId)
        // Zero or negative counts show a tablet- or phone-specific invitation instead of a level.
        // The subtitle is hidden so that no count from an earlier update stays visible.
        if (learnedWords <= 0) {
            val learnText = if (context.isTablet()) {
                resources.getString(R.string.eagle_learn_tablet)
            } else {
                resources.getString(R.string.eagle_learn_phone)
            }
            titleView.apply {
                text = learnText
                visibility = View.VISIBLE
            }
            subtitleView.apply {
                visibility = View.GONE
            }
        } else {
            val levelName = resources.getString(level.nameResourceId)
            // The count is both the plural selector and the format argument; in English, 1 picks
            // the "one" form and 5 the "other" form, each filled with the number.
            val learnedWordsText = resources.getQuantityString(
                R.plurals.learned_words_plural,
                learnedWords,
                learnedWords
            )

            titleView.apply {
                text = levelName
                visibility = View.VISIBLE
            }
            // Made visible again because the zero-count branch may have hidden it on an earlier
            // update.
            subtitleView.apply {
                text = learnedWordsText
                visibility = View.VISIBLE
            }
        }
    }
}
