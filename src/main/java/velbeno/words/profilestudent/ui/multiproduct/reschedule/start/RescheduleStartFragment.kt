/*
 * Drives the screen where a student chooses how to reschedule a lesson, as a Moxy view backed by a
 * RescheduleStartPresenter. onViewCreated builds the toolbar and sends taps on the three lesson
 * options to presenter actions. The presenter then pushes texts, alerts, toasts and snacks back
 * through the RescheduleStartView methods. Confirmation alerts call the presenter's confirmation
 * handlers, so a cancellation goes view, then presenter, then view, then presenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import android.os.Bundle
import android.widget.Toast
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.MoxyToast
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.utils.ext.toWeekDayAndTimeFull

class RescheduleStartFragment : MoxyBaseFragment<RescheduleStartPresenter>(),
        RescheduleStartView {

    companion object {
        const val KEY_PRODUCT_ID = "key_product"
    }

    @Inject
    lateinit var router: MvpRouter

    @InjectPresenter
    override lateinit var presenter: RescheduleStartPresenter

    @ProvidePresenter
    override fun providePresenter(): RescheduleStartPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_reschedule_start

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //toolbar
        val holder = ToolbarHolder.FragmentHolder(this)
        val toolbarConfig = ToolbarConfig(holder)
        toolbarConfig.title(R.string.profilestudent__reschedule_start_header)

        // The root view with id v_root must be a ScrollTitleCoordinator, or the cast in
        // findViewById fails at runtime.
        val coordinator: ScrollTitleCoordinator = requireView().findViewById(R.id.v_root)
        // The coordinator is attached to the config before VelbeNoToolbar applies it below, so the
        // toolbar is built with it.
        toolbarConfig.bindScrollTitleCoordinator(coordinator)

        VelbeNoToolbar(toolbarConfig).apply()

        requireView().findViewById<CardView>(R.id.info_banner)
                .setOnClickListener {
                }

        // Each option only forwards the tap; the presenter decides whether to transfer, cancel or
        // take leave and what to show next.
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_early).setOnClickListener {
            presenter.transferLesson()
        }
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_scheduled).setOnClickListener {
            presenter.cancelNextLesson()
        }
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_vacation).setOnClickListener {
            presenter.takeVacation()
        }
    }

    /**
     * Relabels the first two options for a student without a schedule and hides the vacation
     * option; the click listeners set in onViewCreated stay, so the same presenter actions still
     * fire.
     */
    override fun showNoScheduleScreen() {
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_early)
                .setText(R.string.profilestudent__next_lesson_no_schedule_early)
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_scheduled)
                .setText(R.string.profilestudent__next_lesson_no_schedule_scheduled)
        requireView().findViewById<AppCompatTextView>(R.id.next_lesson_vacation)
                .viewShow(false)
    }

    override fun setCancelTime(cancelHours: Int, cancelMinutes: Int) {
        // Builds the duration for the warning, e.g. (3, 15) gives "3 " plus the hours plural, then
        // " 15 " plus the minutes plural; (3, 0) drops the minutes part, while zero hours are
        // still written.
        val text = StringBuilder().apply {
            //cancel hours
            append("$cancelHours ")
            append(resources.getQuantityString(R.plurals.hours_plural, cancelHours))
            //cancel minutes
            if (cancelMinutes > 0) {
                append(" $cancelMinutes ")
                append(resources.getQuantityString(R.plurals.minutes_plural, cancelMinutes))
            }
        }.toString()
        // The built duration becomes the format argument of the reschedule warning string.
        requireView().findViewById<AppCompatTextView>(R.id.cancelation_info)
                .text = getString(R.string.profilestudent__reschedule_warning, text)
    }

    override fun setLessonTime(lessonTime: ZonedDateTime) {
        // lessonTime is formatted with the context into weekday and time before it is placed in
        // the cancellation title.
        requireView().findViewById<TextView>(R.id.cancellation_title)
                .text = getString(R.string.profilestudent__cancelation_title,
                                lessonTime.toWeekDayAndTimeFull(requireContext()))
    }

    /**
     * The positive button confirms cancelling the next lesson through the presenter; the negative
     * button is built from its label alone, with no listener set here.
     */
    override fun showAlert(title: Int, message: String, ok: Int, cancel: Int) {
        showAlert {
            title(title)
            message(message)
            positive(buildButton(ok) {
                setClickListener {
                    presenter.onCancelNextLessonConfirmed()
                }
            })
            negative(buildButton(cancel))
        }
    }

    /**
     * Same layout as showAlert, but confirming goes to the vacation cancellation handler instead.
     */
    override fun showCancelForVacationAlert(title: Int, message: String, ok: Int, cancel: Int) {
        showAlert {
            title(title)
            message(message)
            positive(buildButton(ok) {
                setClickListener {
                    presenter.onCancelForVacationConfirmed()
                }
            })
            negative(buildButton(cancel))
        }
    }

    override fun showToast(text: Int) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The snack appears only when the hosting activity implements MoxyToast; otherwise the text is
     * dropped.
     */
    override fun showSnack(text: String) {
        (lifecycleActivity as? MoxyToast)?.showSnackString(text)
    }
}
