/*
 * Shows the tablet version of the talks call. It inflates fragment_tablet_talks and attaches the
 * video chat widget to this fragment's Moxy delegate. It pads the lesson container from system
 * window insets and, in landscape, hides the video chat while the keyboard is open. Inset
 * listening starts in onViewCreated and stops in onDestroyView, which ties the listener to the
 * view's lifetime. The presenter comes from the inherited providePresenter, which the
 * PresentersBinder calls.
 */
package com.velbeno.talks.ui.call.tablet

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbeno.talks.R
import com.velbeno.talks.ui.call.BaseTalksCallFragment
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.schoollesson.ui.customview.TabletVideoChatWidget
import velbeno.uikit.ext.startListeningSystemWindowInsets
import velbeno.uikit.ext.stopListeningSystemWindowInsets
import velbeno.words.core.util.ext.isLandscape
import velbeno.words.core.util.ext.screenHeight

class TabletTalksCallFragment : BaseTalksCallFragment<TabletTalksCallPresenter>(), TabletTalksMainView {

   @InjectPresenter
   override lateinit var presenter: TabletTalksCallPresenter

   @Inject
   lateinit var videoChatInjector: MembersInjector<TabletVideoChatWidget>

   companion object {

      // Callers should create the fragment through this factory, which stores the room hash under
      // the key "arg vimbox hash" in its arguments.
      fun newInstance(vimboxRoomHash: String): TabletTalksCallFragment {
         return TabletTalksCallFragment()
            .apply {
               arguments = Bundle().apply { putString("arg vimbox hash", vimboxRoomHash) }
            }
      }
   }

   /**
    * Moxy reaches this through the binder's providePresenter to create the presenter; it only
    * defers to the base implementation.
    */
   @ProvidePresenter
   override fun providePresenter(): TabletTalksCallPresenter {
      return super.providePresenter()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Hands the widget this fragment's mvpDelegate and the injector, so the widget is set up
      // inside this fragment's presenter lifecycle.
      view.findViewById<TabletVideoChatWidget>(R.id.lessonVideoChat).attachWidget(mvpDelegate, videoChatInjector)
      view.startListeningSystemWindowInsets {
         onSystemInsetsUpdated(view, it)
      }
   }

   override fun onDestroyView() {
      // The view can already be null here, hence the safe call; the listener is removed before the
      // base tears the view down.
      view?.stopListeningSystemWindowInsets()
      super.onDestroyView()
   }

   /**
    * Keeps the current orientation class but lets the sensor choose, so the device can turn 180
    * degrees without switching between landscape and portrait.
    */
   override fun lockScreenOrientation(activity: Activity) {
      activity.requestedOrientation = if (isLandscape) {
         ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      } else {
         ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      }
   }

   private fun onSystemInsetsUpdated(view: View, insets: Rect) {
      // In landscape the video chat toggles with the keyboard and the container takes both top and
      // bottom insets; in portrait only the bottom inset is applied.
      if (isLandscape) {
         if (insets.isKeyboardOpen) {
            view.findViewById<TabletVideoChatWidget>(R.id.lessonVideoChat).hideSelf()
         } else {
            view.findViewById<TabletVideoChatWidget>(R.id.lessonVideoChat).showSelf()
         }

         view.findViewById<TabletVideoChatWidget>(R.id.lessonVideoChat).setPaddingRelative(0, 0, 0, insets.bottom)
         view.findViewById<ConstraintLayout>(R.id.lesson_container)
            .setPaddingRelative(0, insets.top, 0, insets.bottom)
      } else {
         view.findViewById<ConstraintLayout>(R.id.lesson_container).setPaddingRelative(0, 0, 0, insets.bottom)
      }
   }

   // The keyboard is considered open when the bottom inset exceeds a quarter of the screen height.
   private val Rect.isKeyboardOpen: Boolean
      get() {
         // For example, with a screen height of 2000 the bottom inset must exceed 500 to count as
         // open; the division truncates.
         return bottom > screenHeight() / 4
      }

   /**
    * Empty: the tablet screen ignores requests to toggle the back button.
    */
   override fun toggleBackButton(isEnabled: Boolean) {
   }

   override fun getLayoutId(): Int =
      R.layout.fragment_tablet_talks

   /**
    * Back never leaves directly: it shows the exit confirmation and returns true to mark the press
    * as handled.
    */
   override fun onBackPressed(): Boolean {
      showExitConfirmation()
      return true
   }
}
