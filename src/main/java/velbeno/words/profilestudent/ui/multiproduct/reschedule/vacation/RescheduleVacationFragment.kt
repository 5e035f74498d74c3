/*
 * A vacation request screen where two date inputs set a start and an end date, and the continue
 * button sends a formatted message to the support chat through the presenter. Each picker callback
 * stores its date in both the fragment and the presenter, re-initialises the opposite picker,
 * updates its own text and re-checks the button. The button depends on the fragment's copies of
 * the dates, while the chat text is built from the presenter's copies.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.enableContinueIfNeed
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.UITextInput
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.utils.ext.initDatePickerBehavior

class RescheduleVacationFragment :
    MoxyBaseFragment<RescheduleVacationPresenter>(),
    RescheduleVacationView {

    override fun getLayoutId(): Int = R.layout.fragment_reschedule_vacation

    @InjectPresenter
    override lateinit var presenter: RescheduleVacationPresenter

    @ProvidePresenter
    override fun providePresenter(): RescheduleVacationPresenter = super.providePresenter()


    @Inject
    lateinit var router: MvpRouter

    /**
     * These local copies are passed as bounds when a picker is set up and decide whether continue
     * is enabled; both start as null.
     */
    private var startDate: ZonedDateTime? = null
    private var endDate: ZonedDateTime? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.profilestudent__vacation_title)
            bindScrollTitleCoordinator(requireView().findViewById(R.id.v_root))

            VelbeNoToolbar(this).apply()
        }

        initStartPicker()
        initEndPicker()

        // Checked once before any pick, so the button state matches the two null dates.
        checkContinueButtonActive()

        requireView().findViewById<UIButton>(R.id.continue_button).setOnClickListener {
            // Both date arguments come from the presenter, which each callback keeps equal to the
            // fragment's fields.
            presenter.openSupportChat(
                getString(
                    R.string.profilestudent__support_chat_vacation_string,
                    dateForUser(presenter.startDate),
                    dateForUser(presenter.endDate)
                )
            )
        }
    }

    /**
     * A null date becomes an empty string instead of "null", and any other date is shown as a
     * two-digit day, the full month name and a four-digit year.
     */
    private fun dateForUser(date: ZonedDateTime?) = date?.format("dd MMMM yyyy").orEmpty()

    private fun initStartPicker() {
        val textInput = requireView().findViewById<UITextInput>(R.id.vacation_start)

        textInput.initDatePickerBehavior(
            router,
            R.string.started_date,
            true,
            startDate,
            endDate
        ) {
            startDate = it
            // The end picker is rebuilt because its bounds are read only when
            // initDatePickerBehavior is called, so it would otherwise keep the old start date.
            initEndPicker()
            textInput.setText(dateForUser(it))
            presenter.startDate = it
            checkContinueButtonActive()
        }
    }

    private fun initEndPicker() {
        val textInput = requireView().findViewById<UITextInput>(R.id.vacation_end)

        textInput.initDatePickerBehavior(
            router,
            R.string.end_date,
            false,
            endDate,
            startDate
        ) {
            endDate = it
            // The start picker is rebuilt for the same reason, so it picks up the new end date as
            // its bound.
            initStartPicker()
            textInput.setText(dateForUser(it))
            presenter.endDate = it
            checkContinueButtonActive()
        }
    }

    /**
     * The lambda is true only when both local dates are non-null, so picking just one date is not
     * enough.
     */
    private fun checkContinueButtonActive() {
        requireView().findViewById<UIButton>(R.id.continue_button).enableContinueIfNeed {
            startDate != null && endDate != null
        }
    }
}
