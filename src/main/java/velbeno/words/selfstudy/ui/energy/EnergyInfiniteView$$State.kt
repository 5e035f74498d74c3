/*
 * View state without commands; the infinite-energy view never receives anything to replay.
 */
package velbeno.words.selfstudy.ui.energy

import moxy.viewstate.MvpViewState

class `EnergyInfiniteView$$State` : MvpViewState<EnergyInfiniteView>(), EnergyInfiniteView
