/*
 * Supplies a new InitialRateLessonView$$State each time a view state is requested.
 */
package velbeno.schoollesson.ui.rate.initial

class `InitialRateLessonPresenter$$ViewStateProvider`: moxy.ViewStateProvider()
{
    override fun getViewState(): moxy.viewstate.MvpViewState<out moxy.MvpView>?
            = `InitialRateLessonView$$State`()
}
