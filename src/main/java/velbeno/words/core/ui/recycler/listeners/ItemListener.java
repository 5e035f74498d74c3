package velbeno.words.core.ui.recycler.listeners;

/**
 * Receives the item of a tapped list row.
 */
public interface ItemListener<T> {
    void click(T value);
}
