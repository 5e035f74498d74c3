/*
 * Backs the step where a child's name, age and learning goals are entered. The view writes name,
 * goal and selectedAge, then reads ages, goals() and the two enabled flags. The product type fixes
 * the age range and which goal list is shown, so an age change matters only for non-child
 * products. openNextStep ends the step one of two ways: it saves the data locally and moves to the
 * adult step for a first-launch child product, or it sends the data through the study request use
 * case and closes the flow with a confirmation dialog.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.CheckableGoal
import velbeno.words.leadgeneration.di.LeadgenNavigation
import velbeno.words.leadgeneration.domain.KidInfoStorage
import velbeno.words.leadgeneration.domain.StudyRequestUseCase
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonScreen
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

@InjectViewState
class KidFirstLessonPresenter @Inject constructor(
    private val productType: ProductType,
    private val useCase: KidInfoStorage,
    private val studyUseCase: StudyRequestUseCase,
    private val analytics: LeadGenerationAnalytics,
    @LeadgenNavigation internal val navigation: Cicerone<MvpRouter>
) : MoxyBasePresenter<KidFirstLessonView>() {

    var name = ""
    var goal = ""
    /**
     * Filled by the view; this class only empties it, when an age change swaps the goal list.
     */
    val selectedGoals: MutableList<Int> = mutableListOf()
    val ages: IntRange

    var selectedAge: Int = -1
        set(value) {
            // Switching to an age with another goal list drops the goals picked so far
            if (productType !is ProductType.Child && filterGoals(value) != filterGoals(selectedAge)) {
                // Example: for a non-child product, moving from the unset -1 (adult list) to 7
                // (kid list) clears the goals, while moving from 7 to 9 keeps them because both
                // ages map to the kid list.
                selectedGoals.clear()
                viewState.clearGoals()
            }
            field = value
        }

    init {
        // Kid allows 4..9 and School allows 10..18, while any other product gets the whole 4..18,
        // so its goal list can switch with the age.
        ages = when (productType) {
            is ProductType.Child.Kid -> IntRange(4, 9)
            is ProductType.Child.School -> IntRange(10, 18)
            else -> IntRange(4, 18)
        }
    }
    
    override fun attachView(view: KidFirstLessonView?) {
        super.attachView(view)
        // Fires on every view attach, not once per presenter.
        analytics.onKidsOrderFirstStepOpen()
    }

    override fun onBackPressed(): Boolean {
        navigation.router.back()
        return true
    }

    fun goals(): List<CheckableGoal> = goalsForAge()

    /**
     * Child products get a fixed list whatever the age; others follow selectedAge, so before an
     * age is picked (-1) this yields the adult list.
     */
    private fun goalsForAge(): List<CheckableGoal> = when (productType) {
        is ProductType.Child.Kid -> kidList
        is ProductType.Child.School -> schoolList
        else -> filterGoals(selectedAge)
    }

    private fun filterGoals(childAge: Int) =  when (childAge) {
        in 4..9 -> kidList
        in 10..18 -> schoolList
        else -> adultList
    }

    /**
     * Child products can pick goals at once since their list does not depend on age; others wait
     * until an age is set.
     */
    val isGoalPickerEnabled: Boolean get() = selectedAge != -1 || (productType is ProductType.Child)
    /**
     * Goals are not required to continue.
     */
    val isContinueEnabled: Boolean get() = name.isNotEmpty() && selectedAge != -1

    fun openNextStep() {
        // Only a first-launch child product takes this branch, which saves locally and moves on
        // without a network request.
        if (productType.isFirstLaunch && productType is ProductType.Child) {
            useCase.save(name, goal, selectedAge)
            navigation.router.navigateTo(AdultFirstLessonScreen)
        } else {
            val subscriber = object : LoadSubscriber<KidFirstLessonView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
                // On success the leadgen flow is exited first, then the confirmation is opened on
                // `router`, which is separate from navigation.router.
                override fun onComplete() {
                    super.onComplete()
                    navigation.router.exit()
                    router.openDialog(SingleActionScreen(buildSingleActionDialog {
                        setImageInt(R.drawable.ic_mobile_emoji)
                        setDialogTitleId(R.string.onboarding_beforecall_title)
                        setDialogSubtitleId(R.string.kid_english_dialog_description)
                        setButtonTitleId(R.string.await_for_call)
                        actionListener = {
                            router.back()
                        }
                    }))
                }
            }
            // The request yields Unit, so only its completion matters, handled in onComplete
            // above.
            val requestAdd = studyUseCase.addKid(name, goal, selectedAge)
            subscribeUI(requestAdd, subscriber)
        }
    }
}
