package velbeno.words.core.di;

/**
 * Implemented by the Application: hands out the app's component, which implements the feature
 * dependency interfaces.
 */
public interface ComponentProviderFactory {
    Object getComponent();
}
