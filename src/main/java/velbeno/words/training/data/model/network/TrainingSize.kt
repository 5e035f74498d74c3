package velbeno.words.training.data.model.network

/** How long one daily exercise takes, from the shortest; the settings round a duration to the nearest. */
enum class TrainingSize(val durationSecond: Int) {
    SMALL(180),
    MEDIUM(360),
    LARGE(600)
}
