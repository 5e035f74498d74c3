package velbeno.words.profilestudent.ui.multiproduct.talks.delegate

import javax.inject.Inject

/**
 * For the school products, which have no Talks block.
 */
class EmptyTalksInfoPresenterDelegate @Inject constructor() : TalksInfoPresenterDelegate
