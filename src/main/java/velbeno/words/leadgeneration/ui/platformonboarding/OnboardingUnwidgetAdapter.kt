package velbeno.words.leadgeneration.ui.platformonboarding

import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetAdapter

/**
 * The adapter of the onboarding's horizontal list of blocks.
 */
class OnboardingUnwidgetAdapter @Inject constructor() : UnwidgetAdapter()
