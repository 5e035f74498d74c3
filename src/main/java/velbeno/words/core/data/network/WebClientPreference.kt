package velbeno.words.core.data.network

import java.util.Date

/**
 * What the HTTP client keeps between calls.
 */
interface WebClientPreference {
    /** The server's time, from the Date header of its last answer. */
    var lastServerTime: Date
}
