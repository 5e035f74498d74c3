/*
 * Shows the find-pairs exercise as two RecyclerView columns of toggle buttons. Each toggle goes to
 * FindPairsPresenter, and the fragment carries out the presenter's FindPairsView calls to refill
 * columns, select, unselect, flag errors or disable matched rows. The payload from the arguments
 * reaches the presenter in onCreate only when providePresenter created that presenter. Row calls
 * look up view holders by adapter position, so they affect only rows that are currently laid out.
 * Calls that can come right after a refill wait for the next global layout.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment

/**
 * outParam may be null, and it is passed to the presenter only when a new presenter is created.
 */
class FindPairsFragment(private val outParam: ((MechanicOutCmd) -> Unit)? = null) :
    BaseExercisesFragment<FindPairsView, FindPairsPresenter>(),
    FindPairsView {

    @InjectPresenter
    override lateinit var presenter: FindPairsPresenter

    private lateinit var leftAdapter: WordsToggleButtonAdapter
    private lateinit var rightAdapter: WordsToggleButtonAdapter

    /**
     * True only when providePresenter ran for this fragment, so a retained presenter is not set up
     * with the payload a second time.
     */
    private var isPresenterNew = false

    @ProvidePresenter
    fun providePresenter(): FindPairsPresenter =
        FindPairsPresenter().apply {
            isPresenterNew = true
            outParam?.let { setOut(it) }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_pairs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a newly created presenter is given the payload; a retained one keeps its state.
        // A payload of any other type is ignored.
        arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")?.let { payload ->
            if (payload is MechanicNavigationPayload && isPresenterNew) {
                presenter.setupWithPayload(payload)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text =
            getTitle(R.string.self_study__find_pairs_title)

        // The trailing boolean marks the left adapter, and the right one gets false. Each toggle
        // reports the word text and its new state, and the presenter turns the text back into a
        // row position.
        leftAdapter =
            WordsToggleButtonAdapter(object : WordsToggleButtonAdapter.OnToggleListener {
                override fun onButtonToggle(item: String, isSelected: Boolean) {
                    presenter.leftButtonToggled(item, isSelected)
                }
            }, true)
        rightAdapter =
            WordsToggleButtonAdapter(object : WordsToggleButtonAdapter.OnToggleListener {
                override fun onButtonToggle(item: String, isSelected: Boolean) {
                    presenter.rightButtonToggled(item, isSelected)
                }
            }, false)
        requireView().findViewById<RecyclerView>(R.id.left_column).apply {
            adapter = leftAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.right_column).apply {
            adapter = rightAdapter
        }
        // Continue starts disabled and is enabled by showContinueButton once every pair is
        // matched.
        checkContinueButton()?.setDisabledContinue()
        checkContinueButton()?.setBlueButtonListener(this)
    }

    override fun setLeftButtons(leftButtons: ArrayList<String>) {
        leftAdapter.updateData(leftButtons)
    }

    override fun setRightButtons(rightButtons: ArrayList<String>) {
        rightAdapter.updateData(rightButtons)
    }

    override fun showContinueButton() {
        checkContinueButton()?.setEnabledContinue()
    }

    /**
     * Disables row level in both columns and adds an arrow to it. A row with no holder at that
     * position is skipped, so after a refill this call must wait for layout.
     */
    override fun disableLevel(level: Int) {
        val left_holder =
            requireView().findViewById<RecyclerView>(R.id.left_column)
                ?.findViewHolderForAdapterPosition(level)
        if (left_holder is WordsToggleButtonAdapter.WordToggleVH) {
            left_holder.disableView()
            left_holder.showArrow()
        }

        val right_holder =
            requireView().findViewById<RecyclerView>(R.id.right_column)
                ?.findViewHolderForAdapterPosition(level)
        if (right_holder is WordsToggleButtonAdapter.WordToggleVH) {
            right_holder.disableView()
            right_holder.showArrow()
        }
    }

    override fun disableButtonForSavedState(level: Int) {
        // The columns have just been refilled on reattach, so this waits for holders on the next
        // layout. The listener removes itself so that it runs once, then disables rows 0 through
        // level inclusive; e.g. level 2 disables rows 0, 1 and 2.
        requireView().findViewById<ConstraintLayout>(R.id.layout_container).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<ConstraintLayout>(R.id.layout_container)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    this
                )
                for (i in 0 until level + 1) {
                    disableLevel(i)
                }
            }
        })
    }

    /**
     * Also waits for one layout pass, because the presenter restores a selection right after it
     * refills the columns on attach.
     */
    override fun selectButton(isLeft: Boolean, position: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_container).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<ConstraintLayout>(R.id.layout_container).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val id = if (isLeft) {
                    R.id.left_column
                } else {
                    R.id.right_column
                }
                val holder =
                    requireView().findViewById<RecyclerView>(id)
                        .findViewHolderForAdapterPosition(position)
                if (holder is WordsToggleButtonAdapter.WordToggleVH) {
                    holder.selectButton()
                }
            }
        })
    }

    /**
     * Acts on the current layout at once, unlike selectButton.
     */
    override fun unSelectButton(isLeft: Boolean, position: Int) {
        val id = if (isLeft) {
            R.id.left_column
        } else {
            R.id.right_column
        }
        val holder =
            requireView().findViewById<RecyclerView>(id)
                .findViewHolderForAdapterPosition(position)
        if (holder is WordsToggleButtonAdapter.WordToggleVH) {
            holder.unSelectButton()
        }
    }

    /**
     * Positions index the columns in the presenter's current order, where matched words sit at the
     * top.
     */
    override fun showErrors(currentLeftPosition: Int, currentRightPosition: Int) {
        val left_holder =
            requireView().findViewById<RecyclerView>(R.id.left_column)
                .findViewHolderForAdapterPosition(currentLeftPosition)
        if (left_holder is WordsToggleButtonAdapter.WordToggleVH) {
            left_holder.showError()
        }
        val right_holder =
            requireView().findViewById<RecyclerView>(R.id.right_column)
                .findViewHolderForAdapterPosition(currentRightPosition)
        if (right_holder is WordsToggleButtonAdapter.WordToggleVH) {
            right_holder.showError()
        }
    }
}
