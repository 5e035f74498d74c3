/*
 * Shows one chat image over the whole screen. The caller builds the fragment with create, which
 * packs a PunchImageData into the arguments; onViewCreated reads it back and hands both URLs to
 * the ImageLoader. With no screen logic of its own, the fragment uses the plain BaseNoMVPPresenter
 * and only asks it to go back on a tap.
 */
package velbeno.words.punchsocial.ui.image

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import javax.inject.Inject

import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.BaseNoMVPPresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.data.model.ui.PunchImageData
import velbeno.words.punchsocial.R

/**
 * A chat image over the whole screen: the thumbnail at once, the full image once it is loaded.
 * A tap closes it.
 */
@FragmentScope
class PunchImageFragment : MoxyBaseFragment<BaseNoMVPPresenter>(), MvpView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var presenter: BaseNoMVPPresenter

    @ProvidePresenter
    override fun providePresenter(): BaseNoMVPPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_punch_image

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a fragment built without create, and so without the KEY_IMAGE argument,
        // fail here rather than show nothing.
        val data = requireArguments().getParcelable<PunchImageData>(KEY_IMAGE)!!
        view.findViewById<ImageView>(R.id.punch_image).apply {
            imageLoader.showImageWithThumbnail(this, data.imageUrl, data.thumbUrl)
            // A tap anywhere on the image goes back through the presenter, just as the back button
            // does.
            setOnClickListener { presenter.onBackPressed() }
        }
    }

    companion object {
        private const val KEY_IMAGE = "image"

        /**
         * Build the fragment through this method rather than the constructor, so the image data
         * lives in the arguments and survives fragment recreation.
         */
        fun create(imageData: PunchImageData) = PunchImageFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_IMAGE, imageData) }
        }
    }
}
