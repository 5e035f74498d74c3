package velbeno.words.core.ui.progress;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * A Moxy view that shows the errors of its subscriptions; tag names the subscription.
 */
public interface MoxyErrorCatcher extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(String tag, Exception error, ShouldBreakHolder holder);
}
