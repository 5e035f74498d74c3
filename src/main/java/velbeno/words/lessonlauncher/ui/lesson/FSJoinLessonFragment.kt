/*
 * Shows the full-screen lesson banner. Clicks on join and close go to the presenter, which pushes
 * the lesson's title, subtitle and teacher picture back through showLesson. Moxy creates the
 * presenter through providePresenter and keeps it while the view is re-created.
 */
package velbeno.words.lessonlauncher.ui.lesson

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.data.model.Picture
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.lessonlauncher.R

/**
 * Full-screen banner shown when a lesson has started: join it or close the banner.
 */
class FSJoinLessonFragment : MoxyBaseFragment<FSJoinLessonPresenter>(), FSJoinLessonView {

    override fun getLayoutId(): Int = R.layout.fragment_fs_join_lesson

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var presenter: FSJoinLessonPresenter

    /**
     * Delegates to the base fragment's provider. The annotation lets the binder call it when Moxy
     * needs a new presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): FSJoinLessonPresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set on every view creation, because a re-created view has none.
        view.findViewById<View>(R.id.fs_join_lesson_join).setOnClickListener { presenter.onJoinClick() }
        view.findViewById<View>(R.id.fs_join_lesson_close).setOnClickListener { presenter.onCloseClick() }
    }

    /**
     * Needs a live view, since requireView throws otherwise. The view state replays the last call
     * after the view is re-created.
     */
    override fun showLesson(title: String, subtitle: String, avatar: Picture) {
        val root = requireView()
        root.findViewById<TextView>(R.id.fs_join_lesson_title).text = title
        root.findViewById<TextView>(R.id.fs_join_lesson_subtitle).text = subtitle
        imageLoader.showPicture(root.findViewById<ImageView>(R.id.fs_join_lesson_avatar), avatar)
    }
}
