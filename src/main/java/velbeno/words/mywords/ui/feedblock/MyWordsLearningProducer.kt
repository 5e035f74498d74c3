package velbeno.words.mywords.ui.feedblock

import velbeno.words.core.ui.unwidget.UnwidgetProducer

/** The data and the actions of the feed's "learning words" block. */
interface MyWordsLearningProducer : UnwidgetProducer, LearningWordsOpenAction
