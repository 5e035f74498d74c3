package com.velbeno.vimbox_hw.ui.widget

import com.velbeno.vimbox_hw.domain.MyWordsObservable
import com.velbeno.vimbox_hw.domain.OpenWordcardCallback
import com.velbeno.vimbox_hw.domain.SearchMeaningUsecase

/**
 * The word popup of a step (a tapped dictionary word: its translation and sound, adding it to the
 * lesson's word set, marking it known, opening its card) and what it works with; the step screens
 * get one each.
 */
class MeaningWordPresenter(
    val myWords: MyWordsObservable,
    val audioController: HwAudioController,
    val openWordcardCallback: OpenWordcardCallback,
    val searchMeaningUsecase: SearchMeaningUsecase
)
