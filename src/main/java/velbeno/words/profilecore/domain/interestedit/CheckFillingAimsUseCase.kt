/*
 * Emits true for each stored profile information value whose hasEmpty flag is false, and false
 * otherwise.
 */
package velbeno.words.profilecore.domain.interestedit

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences

class CheckFillingAimsUseCase @Inject constructor(
  private val punchUserPref: CoreProfilePreferences
) {

  operator fun invoke(): Observable<Boolean> = punchUserPref.profileInformation.asObservable()
      .map { !it.hasEmpty }
}
