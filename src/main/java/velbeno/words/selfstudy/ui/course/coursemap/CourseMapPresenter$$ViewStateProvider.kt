/*
 * Hands Moxy a new, empty CourseMapView$$State each time it needs the view state for
 * CourseMapPresenter.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CourseMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CourseMapView$$State`()
    }
}
