/*
 * Turns an API confirm-method string into a CodeSource, falling back to DEFAULT when nothing
 * matches.
 */
package velbeno.words.auth.data.model;

/**
 * Откуда пришёл OTP код
 */
public enum CodeSource {
    SMS("sms"),
    EMAIL("email"),
    DEFAULT(null);

    private final String apiMethod;

    CodeSource(String apiMethod) {
        this.apiMethod = apiMethod;
    }


    public static CodeSource getByApiMethod(String confirmMethod) {
        for (CodeSource source : values()) {
            // The match is case-sensitive: "email" gives EMAIL, but "EMAIL" or null gives DEFAULT,
            // and the null check keeps DEFAULT itself out of the match.
            if (source.apiMethod != null && source.apiMethod.equals(confirmMethod)) {
                return source;
            }
        }
        return DEFAULT;
    }

}
