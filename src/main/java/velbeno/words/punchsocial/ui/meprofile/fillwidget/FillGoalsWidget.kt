/*
 * Shows the goals version of the profile-filling widget by filling in the hooks of BaseFillWidget.
 * Moxy binds a FillGoalsPresenter into moxyPresenter. onReady then attaches the inherited adapter
 * to the list and hands it that presenter. The overridden properties supply the drawable and
 * string resource ids for the preview images, header texts and button.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.punchsocial.R

class FillGoalsWidget(context: Context, attributeSet: AttributeSet?): BaseFillWidget<FillGoalsView, FillGoalsPresenter>(context, attributeSet), FillGoalsView {

    /**
     * Written by the presenter binder; reading it before binding throws because it is lateinit.
     */
    @InjectPresenter override lateinit var moxyPresenter: FillGoalsPresenter

    @ProvidePresenter
    override fun providePresenter(): FillGoalsPresenter = super.providePresenter()

    override fun onReady() {
        // Reuses the interest widget's layout, so that layout must contain the user_interests
        // list.
        val recyclerView: RecyclerView = findViewById(R.id.user_interests)
        recyclerView.adapter = adapter
        adapter.presenter = moxyPresenter
    }

    override fun getLayoutId(): Int = R.layout.layout_fill_interest_widget

    /**
     * Holds seven drawable ids, and the getter builds a new list on every read.
     */
    override val previewList: List<Int>
        get() = listOf(
            R.drawable.img_goal_1,
            R.drawable.img_goal_2,
            R.drawable.img_goal_3,
            R.drawable.img_goal_4,
            R.drawable.img_goal_5,
            R.drawable.img_goal_6,
            R.drawable.img_goal_7
        )

    override val headerGapsText: Int
        get() = R.string.goals_title

    override val headerText: Int
        get() = R.string.fill_your_profile_with_goals

    override val textButton: Int
        get() = R.string.add_goals

    override val buttonBackground: Int
        get() = R.drawable.button_red_alternative_rounded
}
