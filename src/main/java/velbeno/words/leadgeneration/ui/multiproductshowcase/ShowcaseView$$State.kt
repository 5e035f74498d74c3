/*
 * Moxy view state for ShowcaseView, which declares no commands to record.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import moxy.viewstate.MvpViewState

class `ShowcaseView$$State` : MvpViewState<ShowcaseView>(), ShowcaseView
