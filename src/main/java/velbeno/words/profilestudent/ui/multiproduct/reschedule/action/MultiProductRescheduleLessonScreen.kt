/*
 * Wraps the reschedule bottom sheet as a Cicerone fragment screen. A router can then open the
 * sheet for one product and hand it a callback for the chosen action.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MultiProductRescheduleLessonScreen(
    productId: Long,
    showRescheduleActions: Boolean = true,
    actionSelected: (RescheduleLessonAction) -> Unit = {},
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {

    // Each creation builds a fresh sheet from the arguments and attaches the same caller callback
    // to it.
    RescheduleLessonBottomSheet
        .getInstance(productId, showRescheduleActions)
        .apply { onActionSelected = actionSelected }
})
