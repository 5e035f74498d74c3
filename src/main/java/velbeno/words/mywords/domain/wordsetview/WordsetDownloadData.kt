package velbeno.words.mywords.domain.wordsetview

/** Where keeping a wordset offline stands. */
sealed class WordsetDownloadData {
    object WordsetNotDownloaded : WordsetDownloadData()

    /** [wordsDownloaded] of the wordset's [wordsetSize] words have their sounds saved. */
    data class WordsetDownloadProgress(val wordsetSize: Int, val wordsDownloaded: Int) : WordsetDownloadData()

    object WordsetDownloaded : WordsetDownloadData()
}
