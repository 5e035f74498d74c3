package velbeno.words.training.ui.base;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import velbeno.words.core.ui.progress.MoxyErrorCatcher;
import velbeno.words.words_data.data.model.UserWordLocal;

/**
 * The view of one training mechanic: the word of its card, a hint and the verdict on an answer.
 * Java, like MoxyErrorCatcher, so that the mechanics and the generated view state may take the
 * texts as nullable or not (so it declares the progress of MoxyProgressIndicator itself); a mechanic that shows no hint or verdict itself keeps the defaults.
 */
public interface BaseTrainingMechanicsView extends MoxyErrorCatcher {
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "showContent")
    void showContent(UserWordLocal content);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "showHint")
    default void showHint(String clueWord) {
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "notifyAnswerIsCorrect")
    default void showAnswerIsCorrect(String answer) {
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "notifyAnswerIsWrong")
    default void showAnswerIsWrong(String answer) {
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ProgressIndicator")
    void showProgress(String message);

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "ProgressIndicator")
    void hideProgress(String message);
}
