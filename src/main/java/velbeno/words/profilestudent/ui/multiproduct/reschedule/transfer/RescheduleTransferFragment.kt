/*
 * Shows a grid of teacher time slots for moving a lesson and turns the user's taps into presenter
 * calls, while the presenter drives the screen back through the view methods that bind times, show
 * the empty state, toggle the confirm button, relabel it and raise alerts. onViewCreated sets up
 * the toolbar, the hint and the buttons, then calls initRecycler, which attaches the injected
 * adapter and ends with presenter.rebindValues(). The hint and the support button both open the
 * same support dialog, whose Yes button calls presenter.writeTransfer(). The confirm button calls
 * onTransferClicked, and the transfer alert's positive button calls onTransferConfirmed.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import android.os.Bundle
import android.widget.Toast
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_reschedule_transfer.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.MoxyToast
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.ui.multiproduct.reschedule.CheckableDataWrapper
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.data.TransferLessonState

class RescheduleTransferFragment: MoxyBaseFragment<RescheduleTransferPresenter>(), RescheduleTransferView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ToolbarConfig(ToolbarHolder.FragmentHolder(this)).run {
            title(R.string.profilestudent__reschedule_transfer_header)
            bindScrollTitleCoordinator(v_root)
            VelbeNoToolbar(this).apply()
        }

        // The click listener is on the whole TextView, so tapping any part of the hint opens the
        // support dialog, not only the coloured middle part.
        next_lesson_hint.text = createHint()
        next_lesson_hint.setOnClickListener { showSupportDialog() }

        btn_confirm.setOnClickListener { presenter.onTransferClicked() }
        btn_write_to_support.setOnClickListener { showSupportDialog() }

        // Runs last because it asks the presenter to rebind, and the resulting view callbacks
        // touch views set up above.
        initRecycler()
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, so it is detached from the
        // RecyclerView of the view being destroyed before a new view attaches it again.
        teacher_slots.adapter = null
        super.onDestroyView()
    }

    /**
     * This is the counterpart of showEmptySlots, with the visibility of the three views reversed.
     */
    override fun bindTimes(value: List<CheckableDataWrapper<Date>>) {
        btn_confirm.visibility = View.VISIBLE
        content_layout.visibility = View.VISIBLE
        v_empty.visibility = View.GONE
        teacherTimeAdapter.setItems(value)
    }

    override fun showEmptySlots() {
        // Only this empty state rewrites the title; bindTimes does not set it back.
        v_root.findViewById<TextView>(R.id.transfer_title).setText(R.string.profilestudent__empty_slots_title)

        btn_confirm.visibility = View.GONE
        content_layout.visibility = View.GONE
        v_empty.visibility = View.VISIBLE
    }

    override fun enableTransferButton(enable: Boolean) {
        if (enable)
            btn_confirm.stateActive()
        else
            btn_confirm.stateInactive()
    }

    override fun showToast(text: Int) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The snackbar appears only when the hosting activity implements MoxyToast; otherwise the call
     * does nothing.
     */
    override fun successMoveLesson() {
        (lifecycleActivity as? MoxyToast)?.showSnack(R.string.profilestudent__transfer_ok_snackbar)
    }

    override fun getLayoutId(): Int = R.layout.fragment_reschedule_transfer

    /**
     * The button keeps the same click handler in both states; only its label follows the state.
     */
    override fun renderMoveLessonState(state: TransferLessonState) {
        btn_confirm.setText(
            if (state is TransferLessonState.CanCancelState) R.string.profilestudent__write_to_support
            else R.string.profilestudent__send_vacation_request)
    }

    /**
     * The title and the buttons are resource ids, but the message is ready-made text; only the
     * positive button is given a listener here.
     */
    override fun showTransferAlert(
        title: Int,
        message: String,
        ok: Int,
        cancel: Int
    ) {
        showAlert {
            title(title)
            message(message)
            positive(buildButton(ok) {
                setClickListener {
                    presenter.onTransferConfirmed()
                }
            })
            negative(buildButton(cancel))
        }
    }

    /**
     * The result is begin, a space, link, a space, end, and start and end bracket only the link.
     * For example, with a 10-character begin and a 6-character link, the span covers indices 11 to
     * 17.
     */
    private fun createHint(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(getString(R.string.profilestudent__transfer_hint_begin))
            append(' ')
            val start = length
            append(getString(R.string.profilestudent__transfer_hint_link))
            val end = length
            append(' ')
            append(getString(R.string.profilestudent__transfer_hint_end))
            // Inside this block, this is the Context used for the colour, while setSpan still
            // resolves to the outer builder; without a context the hint stays uncoloured.
            context?.apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.velbeno_text_blue_king)),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun showSupportDialog() {
        requireContext().showAlert {
            title(R.string.profilestudent__write_to_support)
            message(R.string.profilestudent__transfer_alert_message)
            positive(buildButton(R.string.yes) {
                setClickListener { presenter.writeTransfer() }
            })
            negative(buildButton(R.string.no))
        }
    }

    /**
     * This must be injected before onViewCreated, because initRecycler uses it straight away.
     */
    @Inject
    lateinit var teacherTimeAdapter: TeacherTimeAdapter

    @Inject
    lateinit var router: MvpRouter

    private fun initRecycler() {
        val manager = GridLayoutManager(requireContext(), calculateCellSpans())
        teacher_slots.layoutManager = manager

        // With the animator removed, item changes from setItems are shown without animation.
        teacher_slots.itemAnimator = null
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 0 take the whole row
            override fun getSpanSize(position: Int): Int {
                // For example, with a span count of 4, a header of type 0 fills the row and the
                // time cells below it fit four per row.
                return if (teacherTimeAdapter.getItemViewType(position) != 0) 1
                else manager.spanCount
            }
        }
        teacher_slots.adapter = teacherTimeAdapter
        // Tapping a date only reports it to the presenter, which decides what to select and
        // whether to enable the confirm button.
        teacherTimeAdapter.setClickDateListener(object: ItemListener<Date> { override fun click(item: Date) {
            presenter.onTransferDateSelected(item)
        } })
        // The presenter resends its current data, so a recreated view is filled again.
        presenter.rebindValues()
    }

    // Number of time cells that fit into the available width
    private fun calculateCellSpans(): Int {
        // The cell width is padded by a quarter of the spacing, and the width limit is the smaller
        // of the tablet column and the screen less side spacing. For example, with spacing 16, a
        // cell of 80 and a screen of 1080, the width is min(600, 1048) = 600, and 600 / 84 gives 7
        // spans.
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val itemWidth = resources.getDimensionPixelSize(R.dimen.choose_time_item_width) + itemSpacing / 4
        val itemsMaxWidth = minOf(
            resources.getDimensionPixelSize(R.dimen.one_column_tablet_width),
            resources.displayMetrics.widthPixels - itemSpacing * 2)
        return itemsMaxWidth / itemWidth
    }


    @InjectPresenter
    override lateinit var presenter: RescheduleTransferPresenter

    @ProvidePresenter
    override fun providePresenter(): RescheduleTransferPresenter = super.providePresenter()

    companion object {
        // RescheduleTransferScreen stores the product id in the fragment arguments under this key.
        const val KEY_PRODUCT_ID = "key_product"
    }
}
