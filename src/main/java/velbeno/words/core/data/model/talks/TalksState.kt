/*
 * Pairs an optional room hash with a talk state decoded from a status string.
 */
package velbeno.words.core.data.model.talks

data class TalksState(
    val roomHash: String?,
    val state: State
) {

    enum class State(private val strValue: String?) {
        MATCHING("matching_in_progress"),
        TALK("talk_in_progress"),
        MATCHING_FAILED("matching_failed"),
        NOT_STARTED(null);

        companion object {

            fun fromStr(strState: String?): State {
                // A null or unrecognised string, such as "foo", yields NOT_STARTED, since
                // NOT_STARTED is the only state whose value is null.
                return values().firstOrNull { it.strValue == strState } ?: NOT_STARTED
            }
        }
    }
}
