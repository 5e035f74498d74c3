/*
 * A bottom dialog that lists notes in a RecyclerView and, when there is nothing to show, swaps the
 * list for a shared errorView panel. onViewCreated wires the close button, the list and the talks
 * button once. After that, render reacts to each NotesView.State from NotesPresenter by toggling
 * the list and the panel and refilling the panel's image, message and buttons. Clicks go back to
 * the presenter: retry calls loadNotes, and the talks button calls startTalkWithoutTopic.
 */
package com.velbeno.talks.ui.notes

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.velbeno.talks.R
import com.velbeno.talks.data.model.ui.Note
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget

import dagger.MembersInjector

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MvpBaseUIKitBottomDialog
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.decorations.SpaceBetweenDecoration
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.util.ext.cast

class NotesDialogFragment :
    MvpBaseUIKitBottomDialog<NotesPresenter>(R.layout.dialog_talks_notes),
    NotesView<Note> {
    /**
     * Injected before onViewCreated, which assigns it to the list; Loading fills it with
     * placeholders and Data with real items.
     */
    @Inject
    lateinit var adapter: NotesAdapter

    /**
     * Passed to attachWidget so the TalksButtonWidget inside errorView gets its own dependencies
     * injected.
     */
    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>

    @InjectPresenter
    override lateinit var presenter: NotesPresenter

    /**
     * Moxy calls this through the generated presenters binder whenever it needs to create the
     * presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): NotesPresenter = super.providePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On phones the content is stretched to the full screen height
        if (!requireContext().isTablet()) {
            val lp = requireView().findViewById<ConstraintLayout>(R.id.content).layoutParams
            // Takes the full display height from the system display metrics, not the dialog's own
            // bounds.
            lp.height = Resources.getSystem().displayMetrics.heightPixels
            // Reassigning layoutParams makes the view request a new layout; changing lp's height
            // alone would not apply it.
            requireView().findViewById<ConstraintLayout>(R.id.content).layoutParams = lp
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }

        // Adds 16dp of spacing, converted to pixels, between list items.
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
            SpaceBetweenDecoration(16.dpToPx)
        )
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // Binds the widget to this fragment's mvpDelegate so it shares the fragment's Moxy
        // lifecycle.
        requireView().findViewById<View>(R.id.errorView)
            .findViewById<TalksButtonWidget>(R.id.talksButton)
            .attachWidget(mvpDelegate, talksButtonWidgetInjector)
        requireView().findViewById<View>(R.id.errorView)
            .findViewById<TalksButtonWidget>(R.id.talksButton)
            .setOnClickListener {
                // The button shows loading at once; the Empty state puts it back to active.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TalksButtonWidget>(R.id.talksButton)
                    .stateLoading()
                presenter.startTalkWithoutTopic()
            }
    }

    override fun render(state: NotesView.State) {
        when (state) {
            NotesView.State.Loading -> {
                requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = true
                requireView().findViewById<View>(R.id.errorView).isVisible = false

                // Three shimmer rows stand in for content until a Data state replaces them; the
                // errorView children are left untouched.
                adapter.setItems(listOf(ShimmerPlaceholder, ShimmerPlaceholder, ShimmerPlaceholder))
            }
            NotesView.State.Empty -> {
                // Resets the talks button in case a previous click left it in the loading state.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TalksButtonWidget>(R.id.talksButton)
                    .stateActive()
                requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = false
                requireView().findViewById<View>(R.id.errorView).isVisible = true

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<ImageView>(R.id.image)
                    .setImageResource(R.drawable.pen)

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TextView>(R.id.message)
                    .setText(R.string.talks_placeholder_title)

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.secondButton)
                    .setText(R.string.talks_placeholder_select_topic)

                // The select-topic button only closes the dialog.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.secondButton)
                    .setOnClickListener {
                        dismiss()
                    }

                // errorView is reused by Empty and Error, so each state sets the visibility of all
                // three buttons. Empty shows the talks button and the second button and hides the
                // first; Error does the reverse.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TalksButtonWidget>(R.id.talksButton)
                    .isVisible = true
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.secondButton)
                    .isVisible = true
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.firstButton)
                    .isVisible = false
            }
            is NotesView.State.Error -> {
                requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = false
                requireView().findViewById<View>(R.id.errorView).isVisible = true

                // The internet flag picks both the image and the message, so the two always match.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<ImageView>(R.id.image)
                    .setImageResource(if (state.isInternetException) {
                        R.drawable.ic_dead_emoji
                    } else {
                        R.drawable.facepalm_teen1
                    })

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TextView>(R.id.message)
                    .setText(if (state.isInternetException) {
                        R.string.talks_error_placeholder_description_2
                    } else {
                        R.string.talks_error_placeholder_description
                    })

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.firstButton)
                    .setText(R.string.dialog_trial_error_retry)

                // The listener is set again on every Error render; retry asks the presenter to
                // load the notes again.
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.firstButton)
                    .setOnClickListener {
                        presenter.loadNotes()
                    }

                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<TalksButtonWidget>(R.id.talksButton)
                    .isVisible = false
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.secondButton)
                    .isVisible = false
                requireView().findViewById<View>(R.id.errorView)
                    .findViewById<UIButton>(R.id.firstButton)
                    .isVisible = true
            }
            is NotesView.State.Data<*> -> {
                requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = true
                requireView().findViewById<View>(R.id.errorView).isVisible = false

                // Data is matched with a star projection, so cast() converts the items to the
                // adapter's element type without a type check.
                adapter.setItems(state.items.cast())
            }
            // Exit closes the dialog.
            NotesView.State.Exit -> dismiss()
        }
    }
}
