/*
 * FirstLessonOutCmd variant that wraps a FamilyResponse and is compared by value, as a data class.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import velbeno.words.core.data.model.auth.FamilyResponse

data class ShowImpersonation(val familyResponse: FamilyResponse) : FirstLessonOutCmd()
