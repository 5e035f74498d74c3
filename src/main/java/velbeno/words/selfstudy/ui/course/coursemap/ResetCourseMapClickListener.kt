/*
 * Resets course progress on click by saving an empty content state, marking the tutorial
 * incomplete so onboarding returns, and asking the presenter to redraw the map.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import android.view.View

import velbeno.words.selfstudy.data.model.network.ContentState

private class ResetCourseMapClickListener(
    val fragment: CourseMapFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.syncInteractor.setCourseContentState(
            ContentState(
                arrayListOf()
            )
        )
        fragment.syncInteractor.setTutorialCompleted(false)
        fragment.presenter.updateViewsRequested()
    }
}
