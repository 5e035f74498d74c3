package com.velbeno.vimbox_hw.data.model

/** What a homework plan or step works on, as the server names it in [emphasis] (see EmphasisAdapter). */
enum class Emphasis(val emphasis: String) {
    VOCABULARY("vocabulary"),
    GRAMMAR("grammar"),
    LISTENING("listening"),
    READING("reading"),
    WRITING("writing"),
    SPEAKING("speaking"),
    PRONUNCIATION("pronunciation"),
    SPELLING("spelling"),
    NEXT_LESSON("next_lesson"),
    UNKNOWN("unknown")
}
