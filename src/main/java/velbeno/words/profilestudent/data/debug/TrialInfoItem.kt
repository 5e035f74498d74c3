/*
 * Pairs a trial kind with an anonymity flag as a selectable list entry labelled by the kind's
 * name.
 */
package velbeno.words.profilestudent.data.debug

import velbeno.words.core.data.debug.SingleSelectionListItem

data class TrialInfoItem(val type: TrialInfoType,
                         var isAnonymous: Boolean = false)
: SingleSelectionListItem(type.name)
