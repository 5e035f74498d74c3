/*
 * Gives the words domain module the user's age, read from the profile use case each time it is
 * asked for.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.words_domain.WordsDomainFeatureRequest

class WordsDomainFeatureRequestImpl @Inject constructor(
    private val userInfo: UserMobileProfileInfoUseCase
) : WordsDomainFeatureRequest {
    override val userAge: Int
        get() = userInfo.getUserAge()
}
