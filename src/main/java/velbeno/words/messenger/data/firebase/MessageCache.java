package velbeno.words.messenger.data.firebase;

import java.util.List;

import velbeno.words.messenger.data.models.Msg;

/**
 * The messages of the open chat as they were last read (Kotlin callers read it as {@code messages}).
 */
public interface MessageCache {
    List<Msg> getMessages();
}
