/*
 * Emits whether the profile needs attention, meaning the onboarding widget is still shown and at
 * least one checklist step is undone.
 */
package velbeno.words.punchsocial.domain.user

import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

@Reusable
class ObserveFillProfileAttentionUseCase @Inject constructor(
        private val observeTodoStepUseCase: ObserveTodoStepUseCase
) {

    operator fun invoke(): Observable<Boolean> {
        // For example, checklist [true,false,true,true] with the widget shown gives true.
        return observeTodoStepUseCase()
                .map { todoStepUiModel ->
                    todoStepUiModel.showWidget
                            && todoStepUiModel.checkList.any { !it }
                }
    }

}
