/*
 * Shows one talk topic. The presenter calls bindTopic with a Topic, and the fragment then fills in
 * the picture, title and description and wires up the talks button. onViewCreated must run first,
 * because it sets up the toolbar, gives the picture a rounded background and attaches the button
 * widget to this fragment's Moxy delegate. Every step looks its views up again through
 * requireView, so each one runs only while the view exists.
 */
package com.velbeno.talks.ui.topics.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velbeno.talks.R
import com.velbeno.talks.data.model.network.Topic
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.color.attrColor
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.shapes.params.CornersParams
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.image.ImageLoader

class TalksTopicDetailFragment :
    MoxyBaseFragment<TalksTopicsDetailPresenter>(),
    TalksTopicsDetailView {
    companion object {
        /**
         * Argument key under which TalksTopicDetailScreen stores the topic id.
         */
        const val TALKS_TOPIC_ID = "talks_topic_id"
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var presenter: TalksTopicsDetailPresenter

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>

    override fun getLayoutId() = R.layout.fragment_talks_topics_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VelbeNoToolbar(
            ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                autoElevate(R.id.scrollView)
            },
        ).apply()

        // The background stays visible behind or around the loaded image and keeps the 16dp
        // corners that bindTopic also passes to the image loader as cornerRadius.
        requireView().findViewById<ImageView>(R.id.picture).background =
            rectWithCorners(
                attrColor(R.attr.uikitBgSecondary),
                CornersParams.EqualCorners(16f.dpToPx),
            )

        requireView().findViewById<TalksButtonWidget>(R.id.talksButton)
            .attachWidget(mvpDelegate, talksButtonWidgetInjector)
    }

    override fun bindTopic(topic: Topic) {
        // CENTER_CROP is set again on every bind because showStub may have switched the picture to
        // CENTER after an earlier failed load.
        requireView().findViewById<ImageView>(R.id.picture).scaleType =
            ImageView.ScaleType.CENTER_CROP
        imageLoader.showImage(
            source = requireView().findViewById(R.id.picture),
            url = topic.coverUrl,
            cornerRadius = 16.dpToPx,
            progressCallback = { _, e ->
                if (e != null) {
                    // Posting puts the stub on the picture view's message queue instead of
                    // changing the view directly inside the loader callback; it runs only when the
                    // callback reports an error.
                    requireView().findViewById<ImageView>(R.id.picture).post { showStub() }
                }
            },
        )
        requireView().findViewById<TextView>(R.id.title).text = topic.title
        requireView().findViewById<TextView>(R.id.description).text = topic.description
        // The listener captures this topic, so a later bindTopic replaces it and the button then
        // starts a talk with the newer topic.
        requireView().findViewById<TalksButtonWidget>(R.id.talksButton).setOnClickListener {
            presenter.startTalkWithTopic(topic)
        }
    }

    private fun showStub() {
        requireView()
            .findViewById<ImageView>(R.id.picture)
            .setImageResource(R.drawable.ic_svg_stub_figure)
        requireView().findViewById<ImageView>(R.id.picture).scaleType = ImageView.ScaleType.CENTER
    }
}
