package velbeno.words.training.data.model.db

/** Up to two texts of forgotten words for the feed, and how many words are forgotten in all. */
data class ForgetFeedPair(val words: List<String>, val count: Int)
