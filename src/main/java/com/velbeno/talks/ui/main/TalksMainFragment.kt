/*
 * Shows the Talks hub and passes every tap to TalksMainPresenter, which drives the screen back
 * through the TalksMainView calls: the user name, the balance line, the list or error state, and
 * toasts. onViewCreated wires the toolbar, the header buttons, the grid and the Talks button, and
 * render switches between the list and the error layout. Moxy creates the presenter through
 * providePresenter, and the Talks button widget is injected and attached to this fragment's MVP
 * delegate.
 */
package com.velbeno.talks.ui.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.TalksToolbarState
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar

class TalksMainFragment : MoxyBaseFragment<TalksMainPresenter>(), TalksMainView {

    @InjectPresenter
    override lateinit var presenter: TalksMainPresenter

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>

    /**
     * This adapter is built with the fragment, before the presenter is set; the lambdas read
     * presenter only when something is tapped.
     */
    private val adapter = TalksMainAdapter(
        onTeacherClick = { presenter.clickTeacher(it.id) },
        onShowMoreClick = { presenter.clickLoadMore() },
        onTagClick = { presenter.clickTag(it) },
        onTopicClick = { presenter.clickTopic(it) },
        onReloadClick = { presenter.clickReload() }
    )

    override fun getLayoutId() = R.layout.fragment_talks_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this))).apply()

        view.findViewById<View>(R.id.button_chat).setOnClickListener { presenter.onChatClicked() }
        view.findViewById<View>(R.id.button_notes).setOnClickListener { presenter.onNotesClicked() }
        view.findViewById<View>(R.id.balance).setOnClickListener { presenter.clickPayment() }

        // The grid sizes come from integer resources, so they can differ by configuration;
        // spanSize gets the same four numbers for every position.
        val resources = view.resources
        val spanCount = resources.getInteger(R.integer.talks_span_count)
        val teacherSpan = resources.getInteger(R.integer.talks_teacher_span_size)
        val topicSpan = resources.getInteger(R.integer.talks_topic_span_size)
        val buttonSpan = resources.getInteger(R.integer.talks_button_load_more_span_size)
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The this@TalksMainFragment qualifier is needed because inside
                    // RecyclerView.apply, a plain adapter would mean the RecyclerView's own
                    // property.
                    override fun getSpanSize(position: Int) =
                        this@TalksMainFragment.adapter.spanSize(position, spanCount, teacherSpan, topicSpan, buttonSpan)
                }
            }
            adapter = this@TalksMainFragment.adapter
        }

        // This button is in the error layout and asks the presenter to reload.
        view.findViewById<UIButton>(R.id.firstButton).setOnClickListener { presenter.clickReload() }

        // The error layout holds a Talks button of its own (talksButton); this is the screen's.
        view.findViewById<TalksButtonWidget>(R.id.mainTalksButton).apply {
            attachWidget(mvpDelegate, talksButtonWidgetInjector)
            setOnClickListener { presenter.clickStartEmptyTalk() }
        }
    }

    /**
     * requireView throws if this is called while the fragment has no view.
     */
    override fun showUsername(username: String) {
        requireView().findViewById<TextView>(R.id.username).text = username
    }

    /**
     * NoBalance shows the pay text, and HasBalance fills the balance string with its minutes and
     * till date.
     */
    override fun renderToolbar(state: TalksToolbarState) {
        requireView().findViewById<TextView>(R.id.balance).text = when (state) {
            is TalksToolbarState.NoBalance -> getString(R.string.talks_pay)
            is TalksToolbarState.HasBalance -> getString(R.string.talks_balance, state.minutes, state.tillDate)
        }
    }

    /**
     * Only one of the list and the error layout is visible at a time. The adapter gets new items
     * only in the Data state, so the previous items stay behind the error.
     */
    override fun render(data: TalksMainView.State) {
        val content = requireView().findViewById<View>(R.id.recycler)
        val error = requireView().findViewById<View>(R.id.layout_error)
        when (data) {
            is TalksMainView.State.Data -> {
                error.visibility = View.GONE
                content.visibility = View.VISIBLE
                adapter.setItems(data.items)
            }
            is TalksMainView.State.Error -> {
                content.visibility = View.GONE
                error.visibility = View.VISIBLE
                // A network error gets the first placeholder text, and any other error gets the
                // second.
                error.findViewById<TextView>(R.id.message).setText(
                    if (data.networkError) R.string.talks_error_placeholder_description
                    else R.string.talks_error_placeholder_description_2
                )
            }
        }
    }

    override fun showToast(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
