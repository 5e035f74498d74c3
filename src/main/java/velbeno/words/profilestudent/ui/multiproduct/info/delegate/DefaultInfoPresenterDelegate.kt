/*
 * Supplies the interface's empty default handlers, so both reschedule clicks do nothing.
 */
package velbeno.words.profilestudent.ui.multiproduct.info.delegate

import javax.inject.Inject

class DefaultInfoPresenterDelegate @Inject constructor() : InfoPresenterDelegate
