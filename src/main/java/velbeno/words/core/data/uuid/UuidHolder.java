package velbeno.words.core.data.uuid;

/**
 * A random id of this installation, kept until logout (used for A/B tests).
 */
public interface UuidHolder {
    String getUUID();
}
