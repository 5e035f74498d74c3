/*
 * Chooses the flow's first screen from the injected ProductType and makes it the new root of the
 * leadgen Cicerone router. Moxy calls onFirstViewAttach only once per presenter, so a reattached
 * view keeps the existing chain instead of being reset.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.di.LeadgenNavigation
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonScreen
import velbeno.words.leadgeneration.ui.firstlesson.kid.KidFirstLessonScreen
import velbeno.words.leadgeneration.ui.products.ProductType

@InjectViewState
class FirstLessonFlowPresenter @Inject constructor(
        private val productType: ProductType,
        @LeadgenNavigation private val cicerone: Cicerone<MvpRouter>
) : MoxyBasePresenter<FirstLessonFlowView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Adult routes to the shared AdultFirstLessonScreen object, and Child routes to a new
        // KidFirstLessonScreen. newRootScreen clears the chain before showing the new screen.
        when (productType) {
            is ProductType.Adult -> cicerone.router.newRootScreen(AdultFirstLessonScreen)
            is ProductType.Child -> cicerone.router.newRootScreen(KidFirstLessonScreen())
        }
    }
}
