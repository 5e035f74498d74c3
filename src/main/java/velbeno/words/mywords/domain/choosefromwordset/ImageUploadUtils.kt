package velbeno.words.mywords.domain.choosefromwordset

import android.net.Uri
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The picture chosen for a wordset, as the image id the server knows it by. With no picture chosen there is
 * nothing to upload; the backend has no wordset picture upload, so a chosen one fails the save.
 */
class ImageUploadUtils @Inject constructor() {
    fun process(selectedImage: Uri?): Maybe<Int> =
        if (selectedImage == null) Maybe.empty() else Maybe.error(UnsupportedOperationException("no picture upload"))
}
