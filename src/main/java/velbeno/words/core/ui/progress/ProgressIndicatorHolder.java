package velbeno.words.core.ui.progress;

/**
 * Finds the progress indicator that a subscription's key names. Implementations choose whether
 * they may answer with none.
 */
public interface ProgressIndicatorHolder {
    ProgressIndicator getProgressIndicatorByKey(String key);
}
