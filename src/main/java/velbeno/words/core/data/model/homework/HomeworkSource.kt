package velbeno.words.core.data.model.homework

/** Where a homework comes from. */
enum class HomeworkSource {
    VIMBOX,
    EBOOK
}
