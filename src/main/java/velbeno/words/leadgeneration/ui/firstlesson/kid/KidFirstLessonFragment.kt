/*
 * Binds the child's name, age and goal inputs to the presenter's fields and keeps the continue
 * button matched to presenter.isContinueEnabled. The values live in the presenter, and the name is
 * written back into its input when the view is created. The age and goal pickers open through the
 * flow router and the child fragment manager, and continue and back are left to the presenter.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.UITextInput
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.di.LeadgenNavigation
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.formatGoals
import velbeno.words.leadgeneration.util.initClickableInputFieldBehavior
import velbeno.words.leadgeneration.util.initMultiPickerBehavior

/**
 * The first step for a child: name, age and goals; the parent's contacts follow.
 */
class KidFirstLessonFragment : MoxyBaseFragment<KidFirstLessonPresenter>(), KidFirstLessonView, NestedNavigation {

    @Inject
    lateinit var productType: ProductType

    @Inject
    @LeadgenNavigation
    lateinit var cicerone: Cicerone<MvpRouter>

    @InjectPresenter
    override lateinit var presenter: KidFirstLessonPresenter

    @ProvidePresenter
    override fun providePresenter(): KidFirstLessonPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_first_lesson_kid

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<UITextInput>(R.id.edit_name)
        val age = view.findViewById<UITextInput>(R.id.edit_age)
        val goals = view.findViewById<UITextInput>(R.id.edit_goal)
        val continueButton = view.findViewById<UIButton>(R.id.continue_button)
        // Snapshot of the ages, so a picked position maps back to the age shown at that index. For
        // example, ages listed as "5", "6", "7" give 6 for position 1.
        val ages = presenter.ages.toList()

        // Prefills the name before the listener is attached, so restoring the text does not
        // trigger an update.
        name.editText.setText(presenter.name)
        name.editText.doAfterTextChanged {
            presenter.name = it?.toString().orEmpty()
            continueButton.isEnabled = presenter.isContinueEnabled
        }
        age.initClickableInputFieldBehavior(cicerone.router, R.string.first_lesson_kid_age, ages.map { it.toString() }) {
            presenter.selectedAge = ages[it]
            continueButton.isEnabled = presenter.isContinueEnabled
        }
        // The picker opens only while isGoalPickerEnabled is true, asks the presenter for the
        // goals each time, and starts from the current selection.
        goals.initMultiPickerBehavior({ presenter.isGoalPickerEnabled }, childFragmentManager, { presenter.goals() },
            presenter.selectedGoals) { positions ->
            presenter.selectedGoals.clear()
            presenter.selectedGoals.addAll(positions)
            presenter.goal = requireContext().formatGoals(presenter.goals(), positions)
            goals.editText.setText(presenter.goal)
        }
        // Sets the button's initial state, since the listeners fire only on changes.
        continueButton.isEnabled = presenter.isContinueEnabled
        continueButton.setOnClickListener { presenter.openNextStep() }
    }

    override fun clearGoals() {
        // When the view is gone, the input is left alone but the presenter's goal is still
        // cleared.
        view?.findViewById<UITextInput>(R.id.edit_goal)?.editText?.setText("")
        presenter.goal = ""
    }

    /**
     * The presenter decides whether the back press was handled.
     */
    override fun onBackPressed(): Boolean = presenter.onBackPressed()
}
