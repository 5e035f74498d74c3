/*
 * Shows the interests version of the profile-filling widget by filling in the hooks of
 * BaseFillWidget. Moxy binds a FillInterestPresenter into moxyPresenter. onReady then connects the
 * inherited adapter to the user_interests list and gives the adapter that presenter. The
 * overridden properties supply resource ids for the preview drawables, header texts, button label
 * and button background.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.punchsocial.R

class FillInterestWidget(context: Context, attributeSet: AttributeSet?): BaseFillWidget<FillInterestView, FillInterestPresenter>(context, attributeSet), FillInterestView {

    /**
     * Set by the presenter binder; reading it before binding throws because it is lateinit.
     */
    @InjectPresenter override lateinit var moxyPresenter: FillInterestPresenter

    @ProvidePresenter
    override fun providePresenter(): FillInterestPresenter = super.providePresenter()

    override fun onReady() {
        val recyclerView: RecyclerView = findViewById(R.id.user_interests)
        recyclerView.adapter = adapter
        // This needs moxyPresenter to be bound already, or the lateinit read throws.
        adapter.presenter = moxyPresenter
    }

    override fun getLayoutId(): Int = R.layout.layout_fill_interest_widget
    /**
     * Holds seven drawable ids, and the getter creates a new list on every access.
     */
    override val previewList: List<Int>
        get() = listOf(
            R.drawable.img_interes_1,
            R.drawable.img_interes_2,
            R.drawable.img_interes_3,
            R.drawable.img_interes_4,
            R.drawable.img_interes_5,
            R.drawable.img_interes_6,
            R.drawable.img_interes_7
        )

    override val headerGapsText: Int
        get() = R.string.interests_title

    override val headerText: Int
        get() = R.string.fill_your_profile_with_interests

    override val textButton: Int
        get() = R.string.add_interests

    override val buttonBackground: Int
        get() = R.drawable.uikit__button_primary__bg
}
