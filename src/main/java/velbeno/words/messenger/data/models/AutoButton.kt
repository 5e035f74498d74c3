/*
 * Button attached to a message, with its type parsed from a source string.
 */
package velbeno.words.messenger.data.models

data class AutoButton(
        val type: Type?,
        val msgKey: String,
        val title: String,
        val index: Int,
        val value: String?,
        val enabled: Boolean,
        val clickCount: Int
){
    enum class Type(val source: String){
        ANSWER("answer"),
        LINK("link");

        companion object {
            /**
             * Scans the values in order and needs an exact, case-sensitive match, so "answer"
             * gives ANSWER while "Answer" or null gives null.
             */
            fun find(str: String?): Type?{
                for (type: Type in Type.values()) {
                    if (type.source == str){
                        return type
                    }
                }

                return null
            }
        }
    }
}
