/*
 * Keeps the list of photos a student attaches as an open answer: images come from a file chooser
 * or the camera, are uploaded through the files repository, and can be deleted or rotated.
 * Exercise state from handleCurrentStateUpdate is rebuilt into photoItems, and each successful
 * upload or delete sends the remote ids back through currentStateDispatcher. Activity results
 * arrive through a headless child fragment, found or added in attachView, which forwards them to
 * onActivityResult. photoItems is the one list every path reads and changes, and each change is
 * followed by updateItems to redraw the view. Rotations from the slider are debounced on the main
 * handler and become a delete-then-upload chain held in a serial disposable, so a newer rotation
 * cancels an older one still running.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.edu_open_answer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.OpenAnswerUploadFileResponse
import com.velbeno.vimbox_hw.domain.OpenAnswerFilesRepository
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VEduOpenAnswer
import com.velbeno.vimbox_hw.ui.widget.openanswer.EduOpenAnswerItemUiModel
import com.velbeno.vimbox_hw.ui.widget.openanswer.EduOpenAnswerView
import com.velbeno.vimbox_hw.utils.FileStoreManager
import com.velbeno.vimbox_hw.utils.getFileProviderAuthorities
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import velbeno.words.core.util.ext.async
import timber.log.Timber

/**
 * Acts both as the block's view presenter and as a processor of the exercise's current state, so
 * photos flow in from saved state and back out after user actions.
 */
class EduOpenAnswerPresenter @Inject constructor(
        private val filesRepository: OpenAnswerFilesRepository)
    : VimBusPresenter<EduOpenAnswerView, VEduOpenAnswer>(),
        CurrentStateProcessor {

    /**
     * Must be assigned before synchronizeState runs; reading a lateinit property that was never
     * set throws.
     */
    override lateinit var currentStateDispatcher: (exerciseId: String, State: ExerciseState) -> Unit
    /**
     * Null until attachView runs; showUploadSolutionDialog does nothing while it is null.
     */
    private var onActivityResultHandlerFragment: OnActivityResultHandlerFragment? = null
    /**
     * Absolute path of the last cache file made for the camera; onActivityResult reads it either
     * to upload the photo or to delete the unused file.
     */
    private var photoPath: String? = null
    /**
     * Holds upload and delete subscriptions so onDestroy can cancel any still running.
     */
    private val disposable = CompositeDisposable()
    /**
     * set() disposes the previous chain, so only the latest rotation's delete-and-upload stays
     * active.
     */
    private val rotateImageDisposable = SerialDisposable()

    /**
     * Shown alone when there are no photos.
     */
    private val emptyPhotoList = listOf(
            EduOpenAnswerItemUiModel.DefaultFilePicker())

    /**
     * Appended after the photos whenever at least one exists.
     */
    private val regularFilePickerItem = EduOpenAnswerItemUiModel.RegularFilePicker()
    /**
     * Order matches the "items" list in exercise state; photoRemoteId stays null while an upload
     * is pending, and lookups go by itemId.
     */
    private var photoItems = mutableListOf<EduOpenAnswerItemUiModel.Photo>()
    /**
     * Only reset to false in handleCurrentStateUpdate; uploads toggle the progress bar on the view
     * directly, and this flag is what attachView and state updates restore.
     */
    private var isProgressBarVisible = false

    /**
     * Runs the delayed rotation on the main thread; also lets pending rotations be cleared.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Request codes that onActivityResult uses to tell a camera result from a file chooser
        // result.
        private const val REQUEST_TAKE_PHOTO = 1
        private const val REQUEST_FILE_CHOOSER = 2
        private const val REQUEST_CAMERA_PERMISSION = 3
        private const val TAG_PHOTO_SLIDER = "photo_slider"
        // Each rotation within this window cancels the pending one, so rotating three times
        // quickly uploads only once, 1000 ms after the last turn.
        private const val ROTATE_IMAGE_REQUEST_DELAY_MS = 1000L

        // State body has the shape {"items": [{"id": remoteId}, ...]}, written by synchronizeState
        // and read by handleCurrentStateUpdate.
        private const val KEY_ITEMS = "items"
        private const val KEY_ID = "id"
    }

    /**
     * Rebuilds photoItems from the remote ids in state; a photo already held with the same remote
     * id is reused, so its local uri and itemId survive, and only unknown ids get a uri from the
     * repository. Entries that are not maps or lack an id are skipped: items [{id:"a"},{id:"b"}]
     * with "a" held locally keep "a" and create "b".
     */
    override fun handleCurrentStateUpdate(state: ExerciseState) {
        try {
            val list = state.body[KEY_ITEMS]
                    ?: throw IllegalArgumentException("Cannot find \"$KEY_ITEMS\" field in ${state.body}")
            if(list !is List<*>) {
                throw IllegalArgumentException("Value for \"$KEY_ITEMS\" is not a ${List::class}")
            }
            // The lookup inside map still sees the old photoItems, because toMutableList runs the
            // whole sequence before the assignment.
            photoItems = list
                    .asSequence()
                    .mapNotNull { (it as? Map<*, *>)?.get(KEY_ID)?.toString() }
                    .map { remoteId ->
                        photoItems.firstOrNull { it.photoRemoteId == remoteId }
                                ?: EduOpenAnswerItemUiModel.Photo(
                                        isUploading = false,
                                        photo = filesRepository.getImageUri(remoteId),
                                        photoRemoteId = remoteId)
                    }
                    .toMutableList()
            // A fresh state means nothing is loading, so the progress bar is hidden.
            isProgressBarVisible = false
            updateItemsAndProgressBarVisibility()
        } catch (e: Exception) {
            // A missing or non-list "items" value is only printed, and photoItems stays as it was.
            e.printStackTrace()
        }

    }

    /**
     * This block ignores answer status and error messages.
     */
    override fun handleAnswerStatus(data: Map<String, Any>) = Unit

    override fun handleError(message: String?) = Unit

    /**
     * Wires view callbacks, links the result-handler fragment, then redraws from photoItems so a
     * re-attached view shows the current list.
     */
    override fun attachView(view: EduOpenAnswerView, viewModel: VEduOpenAnswer, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)

        // The second callback argument is not used.
        view.photoClickListener = { item, _ ->
            showPhotoSlider(item, fragment)
        }
        view.deletePhotoClickListener = { item ->
            processDeletePhoto(item)
        }
        view.filePickerClickListener = { showUploadSolutionDialog() }

        attachOnActivityResultHandler(fragment)
        updateItemsAndProgressBarVisibility()
    }

    /**
     * Disposing cancels uploads, deletes and rotation chains in flight before the base cleanup.
     */
    override fun onDestroy() {
        disposable.dispose()
        rotateImageDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Opens the slider at the tapped photo's position; its delete callback reuses
     * processDeletePhoto, and its rotate callback is debounced.
     */
    private fun showPhotoSlider(
            item: EduOpenAnswerItemUiModel.Photo,
            fragment: Fragment
    ) {
        EduOpenAnswerPhotoSliderFragment.newInstance(
                photoItems,
                photoItems.indexOf(item),
                { processDeletePhoto(it) },
                { photoItem, rotatedBitmap ->
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        processRotatePhoto(photoItem, rotatedBitmap)
                    }, ROTATE_IMAGE_REQUEST_DELAY_MS)
                }).show(fragment.childFragmentManager, TAG_PHOTO_SLIDER)
    }

    /**
     * Reuses a handler fragment already attached under the tag, so attaching again does not add a
     * second one; the callback is pointed at this presenter either way.
     */
    private fun attachOnActivityResultHandler(fragment: Fragment) {
        onActivityResultHandlerFragment = fragment.childFragmentManager
                .findFragmentByTag(OnActivityResultHandlerFragment.TAG)
                as? OnActivityResultHandlerFragment ?: addHandlerFragment(fragment.childFragmentManager)
        onActivityResultHandlerFragment?.onActivityResultHandler = this::onActivityResult
    }

    /**
     * commitNow attaches the fragment synchronously, so it can start activities as soon as it is
     * returned.
     */
    private fun addHandlerFragment(fragmentManager: FragmentManager): OnActivityResultHandlerFragment {
        return OnActivityResultHandlerFragment().also { fragment ->
            fragmentManager.beginTransaction()
                    .add(fragment, OnActivityResultHandlerFragment.TAG)
                    .commitNow()

            fragment.onActivityResultHandler = this::onActivityResult
        }
    }

    /**
     * A photo without a remote id is still uploading and cannot be deleted. It is marked uploading
     * while the request runs; success removes it and syncs state, failure restores it.
     */
    private fun processDeletePhoto(item: EduOpenAnswerItemUiModel.Photo) {
        val remoteId = item.photoRemoteId ?: return
        val index = photoItems.indexOfFirst { it.itemId == item.itemId }
        photoItems[index] = item.copy(isUploading = true)
        updateItems()

        val disposable = deleteFile(remoteId)
                .subscribe(
                        {
                            // Removal goes by itemId, because the list may have changed while the
                            // request ran.
                            photoItems.removeAll { it.itemId == item.itemId }
                            updateItems()
                            synchronizeState()
                        },
                        { error -> handleDeletePhotoError(error.message.orEmpty(), item) }
                )

        this.disposable.add(disposable)
    }

    /**
     * Puts the photo back in its normal, not-uploading form and shows the error.
     */
    private fun handleDeletePhotoError(error: String, item: EduOpenAnswerItemUiModel.Photo) {
        Timber.e(error)
        val index = photoItems.indexOfFirst { it.itemId == item.itemId }
        photoItems[index] = item.copy(isUploading = false)
        updateItems()
        view?.updateErrorVisibility(true)
    }

    /**
     * Every repository call here goes through the async extension before subscription.
     */
    private fun deleteFile(photoRemoteId: String): Completable {
        return filesRepository.deleteFile(photoRemoteId)
                .async()
    }

    /**
     * Adds a placeholder with no remote id and uploads it; success fills in the remote id, failure
     * removes it. State is synchronized only on success, so failed uploads never reach the
     * exercise state.
     */
    private fun processNewPhoto(photoUri: Uri) {
        val newPhotoItem = EduOpenAnswerItemUiModel.Photo(isUploading = true, photo = photoUri, photoRemoteId = null)
        photoItems.add(newPhotoItem)
        updateItems()

        val disposable = uploadFile(photoUri)
                .subscribe(
                        { response ->
                            if (response.success) {
                                handleUploadSuccess(newPhotoItem, response)
                            } else {
                                handleUploadError("Error while uploading file", newPhotoItem)
                            }
                        },
                        { error -> handleUploadError(error.message.orEmpty(), newPhotoItem) }
                )

        this.disposable.add(disposable)
    }

    /**
     * The progress bar shows while subscribed and hides in doFinally, whether the call succeeds,
     * fails or is disposed.
     */
    private fun uploadFile(uri: Uri) = filesRepository.uploadFile(uri)
            .async()
            .doOnSubscribe { view?.setProgressBarVisibility(true) }
            .doFinally { view?.setProgressBarVisibility(false) }

    /**
     * Writes the rotated bitmap to a new cache JPEG at quality 100, exposes it through
     * FileProvider and replaces the remote copy; returns silently if no view or context is
     * attached.
     */
    private fun processRotatePhoto(item: EduOpenAnswerItemUiModel.Photo, bitmap: Bitmap) {
        val view = view ?: return
        val context = view.context ?: return
        val file = FileStoreManager.createEmptyJpegFileInCacheFolder(context)
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            val uri = FileProvider.getUriForFile(context, context.getFileProviderAuthorities(), file)
            val newItem = item.copy(photo = uri)

            replaceFile(item, newItem)
        } catch (e: Exception) {
            // a failed save leaves the photo as it was
        }
    }

    /**
     * The remote id is read from the current list by itemId, since the slider's item may be stale;
     * a photo without one is left alone.
     */
    private fun replaceFile(oldPhotoItem: EduOpenAnswerItemUiModel.Photo,
                            newPhotoItem: EduOpenAnswerItemUiModel.Photo) {
        val photoRemoteId = photoItems
                .firstOrNull { it.itemId == oldPhotoItem.itemId }
                ?.photoRemoteId ?: return

        // The old remote file is deleted first, and the new image is uploaded only after that
        // delete completes.
        rotateImageDisposable.set(
                deleteFile(photoRemoteId)
                        .andThen(uploadFile(newPhotoItem.photo))
                        .doOnSubscribe { view?.setProgressBarVisibility(true) }
                        .doFinally { view?.setProgressBarVisibility(false) }
                        .subscribe(
                                { response ->
                                    if (response.success) {
                                        handleUploadSuccess(newPhotoItem, response)
                                    } else {
                                        view?.updateErrorVisibility(true)
                                    }
                                },
                                { e ->
                                    Timber.e(e.localizedMessage.orEmpty())
                                    view?.updateErrorVisibility(true)
                                }
                        )
        )
    }

    /**
     * The item is located by itemId and replaced in place, so it keeps its position in the list
     * and in the synchronized state.
     */
    private fun handleUploadSuccess(newPhotoItem: EduOpenAnswerItemUiModel.Photo, response: OpenAnswerUploadFileResponse) {
        val uploadedPhotoItem = newPhotoItem.copy(
                isUploading = false,
                photoRemoteId = response.uuid
        )

        val index = photoItems.indexOfFirst { it.itemId == uploadedPhotoItem.itemId }
        photoItems[index] = uploadedPhotoItem

        updateItems()
        synchronizeState()
    }

    /**
     * Drops the failed placeholder so the list matches what the server holds.
     */
    private fun handleUploadError(error: String, newPhotoItem: EduOpenAnswerItemUiModel.Photo) {
        Timber.e(error)
        photoItems.removeAll { item -> item.itemId == newPhotoItem.itemId }
        updateItems()
        view?.updateErrorVisibility(true)
    }

    /**
     * Sends the remote ids in list order, for example photos "a" and "b" become {"items": [{"id":
     * "a"}, {"id": "b"}]}; a photo still uploading contributes a null id.
     */
    private fun synchronizeState() {
        val exerciseId = viewModel.exerciseId
        val items = photoItems.map { mapOf(KEY_ID to it.photoRemoteId) }
        val exerciseState = ExerciseState(
                body = mapOf(KEY_ITEMS to items)
        )
        currentStateDispatcher.invoke(exerciseId, exerciseState)
    }

    private fun updateItemsAndProgressBarVisibility() {
        updateItems()
        updateProgressBarVisibility()
    }

    /**
     * With photos the regular picker follows them, with none the default picker is the only item.
     */
    private fun updateItems() {
        if (photoItems.isNotEmpty())
            view?.setPhotoList(photoItems + regularFilePickerItem)
        else
            view?.setPhotoList(emptyPhotoList)
    }

    private fun updateProgressBarVisibility() {
        view?.setProgressBarVisibility(isProgressBarVisible)
    }

    /**
     * For the camera, the photo is read from photoPath because the camera writes to the
     * EXTRA_OUTPUT file; on cancel that empty file is deleted. For the chooser, a uri is used only
     * when the result is OK.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK)
                    photoPath?.let { processNewPhoto(Uri.fromFile(File(it))) }
                else {
                    photoPath?.let {
                        val f = File(it)
                        if (f.exists()) f.delete()
                    }
                }
            }
            REQUEST_FILE_CHOOSER -> {
                val resultUri = data?.let { if (resultCode == Activity.RESULT_OK) data.data else null }
                resultUri?.let { processNewPhoto(it) }
            }
        }
    }

    /**
     * Needs both the handler fragment and the view; choice 0 opens the file chooser and 1 the
     * camera, matching the order of the strings.
     */
    private fun showUploadSolutionDialog() {
        val fragment = onActivityResultHandlerFragment ?: return
        val view = view ?: return
        AlertDialog.Builder(view.context)
                .setTitle(R.string.vb__edu_open_answer_upload_solution)
                .setItems(arrayOf(
                        view.context.resources.getString(R.string.vb__edu_open_answer_pick_file),
                        view.context.resources.getString(R.string.vb__edu_open_answer_take_picture)
                )) { di, which ->
                    when (which) {
                        0 -> fragment.startActivityForResult(
                                createFileChooserIntent(fragment.requireActivity()),
                                REQUEST_FILE_CHOOSER
                        )
                        1 -> maybeDispatchTakePictureIntent(fragment.requireActivity(), fragment)
                    }
                    di.dismiss()
                }.setOnCancelListener { di ->
                    di.dismiss()
                }.show()
    }

    /**
     * Asks for any openable image and wraps the request in a titled chooser.
     */
    private fun createFileChooserIntent(context: Context): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        return Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent)
            putExtra(Intent.EXTRA_TITLE,
                    context.resources.getString(R.string.vb__edu_open_answer_pick_file))
        }
    }

    /**
     * The camera is started only when camera permission is already granted; otherwise just the
     * permission request is sent.
     */
    private fun maybeDispatchTakePictureIntent(context: Context, fragment: Fragment) {
        if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION)
        } else {
            dispatchTakePictureIntent(context, fragment)
        }
    }

    /**
     * Nothing starts if no app handles image capture or the cache file cannot be created;
     * photoPath is set before launch so the result can find the file.
     */
    private fun dispatchTakePictureIntent(context: Context, fragment: Fragment) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                val photoFile: File? = try {
                    FileStoreManager.createEmptyJpegFileInCacheFolder(context).also {
                        photoPath = it.absolutePath
                    }
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                            context,
                            context.getFileProviderAuthorities(),
                            it
                    )
                    // The camera app writes the full image to this FileProvider uri inside the
                    // cache file.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    fragment.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    /**
     * Headless fragment that only forwards activity results to whatever handler the presenter last
     * set.
     */
    class OnActivityResultHandlerFragment: Fragment() {
        var onActivityResultHandler: ((Int, Int, Intent?) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            onActivityResultHandler?.invoke(requestCode, resultCode, data)
        }

        companion object {
            const val TAG = "EduOpenAnswerOnActivityResultHandlerFragment"
        }
    }
}
