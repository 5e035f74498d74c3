package velbeno.words.core.util.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.net.toFile

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget

import java.io.File

import javax.inject.Inject

import kotlin.math.abs

import velbeno.words.core.R
import velbeno.words.core.data.model.EmojiPicture
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.NameResourcePicture
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.util.ext.isFileUrl
import velbeno.words.core.util.ext.isFilename
import velbeno.words.core.util.ext.toFile
import velbeno.words.core.util.ui.addBorder
import velbeno.words.core.util.ui.adjustAlpha
import velbeno.words.core.util.ui.viewShow

/**
 * Holds no mutable state of its own. Glide keeps request state per view, so a new load into the
 * same ImageView replaces the previous one.
 */
class ImageLoaderImpl @Inject constructor (
        private val context: Context,
        override val requestManagerRetriever: RequestManagerRetriever,
        override val glideUrlFixer: GlideUrlFixer
) : ImageLoader {

    /**
     * Resolved once from the injected context on first use, then cached. The list order fixes
     * which colour each id gets in userIdColor, so reordering or adding entries changes every
     * user's colour.
     */
    private val velbenoMainColorPalette by lazy {
        listOf(
            R.color.skills_speaking,
            R.color.skills_vocabulary, R.color.skills_reading,
            R.color.skills_grammar, R.color.skills_listening,
            R.color.skills_spelling, R.color.skills_writing,
            R.color.skills_pronunci_ation
        ).map { ContextCompat.getColor(context, it) }
    }

    /**
     * Glide refuses to start a load for a destroyed Activity, so this rejects a null context and
     * an Activity that is finishing or destroyed. Any other Context, such as an application
     * context, passes. Only setupRoundedImageForAdapter checks this before loading.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }

    override fun setupRoundedImageForAdapter(
            imageView: ImageView, imageUri: String, cornerRadius: Int, placeHolder: Int?
    ) {
        if (!isValidContextForGlide(imageView.context)) {
            return
        }

        // File URLs are loaded as a File so Glide reads from disk. Any other string is wrapped by
        // glideUrlFixer before loading.
        val request = when(imageUri.isFileUrl()) {
            true -> requestManagerRetriever.get(imageView).load(imageUri.toFile())
            else -> requestManagerRetriever.get(imageView).load(glideUrlFixer.glideUrl(imageUri, true))
        }.let {
            // These builder calls change the request in place and return the same instance. That
            // is why the later placeholder, transform and crop calls on request need no
            // reassignment.
            it.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .centerCrop()
        }
        placeHolder?.let { request.placeholder(placeHolder) }

        // A positive radius applies centre crop plus rounded corners over the earlier centerCrop.
        // Zero or a negative radius gives a circle instead. For example, cornerRadius 8 gives 8 px
        // corners, and cornerRadius 0 gives a circular crop.
        if (cornerRadius > 0) {
            request.apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(cornerRadius)))
        } else {
            request.circleCrop()
        }

        request.into(imageView)
    }

    /**
     * Kotlin's % keeps the sign of the id, so abs maps negative ids back into range. With the
     * eight palette colours, id 13 gives index 5, and id -10 gives -10 % 8 = -2, which becomes
     * index 2.
     */
    override fun userIdColor(id: Int) = velbenoMainColorPalette[abs(id % velbenoMainColorPalette.size)]

    /**
     * A missing size falls back to the avatar text dimension, and a missing radius falls back to
     * half the avatar size. The colour follows the id, and the text is the initials from
     * getShortUserName.
     */
    override fun showTextDrawableTo(source: ImageView, id: Int, name: String?, textSize: Int?, circleRadius: Int?) {
        val avatarFontSize = textSize ?: source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_stub_textsize)
        val radius = circleRadius ?: source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_size) / 2
        showTextDrawable(source, userIdColor(id), avatarFontSize, getShortUserName(name), radius)
    }

    /**
     * Unlike showTextDrawableTo, both colours come from resources. The background is used as given
     * rather than as a faded copy of the text colour.
     */
    private fun showTextWithColor(source: ImageView, @ColorRes textColorRes: Int, @ColorRes bgColorRes: Int, @StringRes nameRes: Int, textSize: Int?, circleRadius: Int?) {
        val avatarFontSize = textSize ?: source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_stub_textsize)
        val radius = circleRadius ?: source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_size) / 2
        showTextDrawable(source,
                ContextCompat.getColor(context, textColorRes),
                avatarFontSize,
                source.context.getString(nameRes),
                radius,
                ContextCompat.getColor(context, bgColorRes))
    }

    /**
     * With no bgColor given, the background is the text colour passed through adjustAlpha with
     * 0.24f. The view is made visible first, and the builder upper-cases the text, so initials
     * "am" render as "AM".
     */
    private fun showTextDrawable(source: ImageView, @ColorInt color: Int, avatarFontSize: Int, name: String?, radius: Int, @ColorInt bgColor: Int = adjustAlpha(color, 0.24f)) {
        source.viewShow()
        source.setImageDrawable(TextDrawable.builder()
                .beginConfig()
                .textColor(color)
                .fontSize(avatarFontSize)
                .useFont(Typeface.DEFAULT_BOLD)
                .toUpperCase()
                .endConfig()
                .buildRoundRect(name, bgColor, radius))
    }

    /**
     * showPicture passes emojiSize here as textSize, and it sets the glyph size.
     */
    private fun showEmoji(source: ImageView, emoji: EmojiPicture, textSize: Int?, emojiBg: Boolean, circleRadius: Int?) {
        val iconSize = textSize ?: source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_stub_textsize)
        source.viewShow()

        val textDrawableBuilder = TextDrawable.builder()
                .beginConfig()
                .fontSize(iconSize)
                .toUpperCase()
                .endConfig()

        // With a background, the drawable is set and the method returns at once, so the final
        // setImageDrawable only runs for the transparent branch. The background colour is picked
        // from emoji.value through userIdColor, the same way a user id would be.
        val textDrawable = if (emojiBg) {
            val defaultRadius = source.resources.getDimensionPixelSize(R.dimen.stream_room_avatar_size) / 2
            val radius = circleRadius ?: defaultRadius
            val color = userIdColor(emoji.value)
            return source.setImageDrawable(textDrawableBuilder.buildRoundRect(emoji.emoji, adjustAlpha(color, 0.24f), radius))
        } else {
            // zero alpha, so the background stays transparent
            textDrawableBuilder.buildRect(emoji.emoji, 0xF000)
        }

        source.setImageDrawable(textDrawable)
    }


    /**
     * ImagePicture always goes through showCircleImage. emojiSize only affects emojis, and
     * textSize only affects the two name kinds.
     */
    override fun showPicture(imageView: ImageView, picture: Picture, emojiSize: Int?, textSize: Int?, circleRadius: Int?, emojiBg: Boolean) {
        when (picture) {
            is ImagePicture -> showCircleImage(imageView, picture.url)
            is EmojiPicture -> showEmoji(imageView, picture, emojiSize, emojiBg, circleRadius)
            is NamePicture -> showTextDrawableTo(imageView, picture.userId, picture.name, textSize, circleRadius)
            is NameResourcePicture -> showTextWithColor(imageView, picture.textColorRes, picture.bgColorRes, picture.nameRes, textSize, circleRadius)
            is ResourcePicture -> imageView.setImageResource(picture.resId)
            is NonPicture -> imageView.setImageDrawable(null)
        }
    }

    /**
     * Splits the trimmed name on single spaces, strips one leading "<" from each word and drops
     * words left empty. It then returns the first letter of the first word, or the first letters
     * of the first two words. For example, "  anna  maria smith" yields anna, maria, smith and
     * returns "am"; "<bob" returns "b"; null, blank or "<" returns an empty string.
     */
    fun getShortUserName(name: String?): String {
        return name?.trim()?.split(" ")?.dropLastWhile { it.isEmpty() }
                ?.map { it.removePrefix("<") }
                ?.filter { it.isNotEmpty() }?.let {
            when (it.size) {
                0 -> ""
                1 -> it[0][0].toString()
                else -> String.format("%s%s", it[0][0], it[1][0])
            }
        } ?: ""
    }

    /**
     * Both public entry points share showImageInternal. They differ only in whether the
     * placeholder is a resource id or a Drawable.
     */
    override fun showImage(
            source: ImageView, url: String, stub: Int?,
            cornerRadius: Int?, progressCallback: ((loading: Boolean, error: Throwable?) -> Unit)?
    ) {
        showImageInternal(source, url, cornerRadius, progressCallback, stub, null)
    }

    override fun showImageWithStub(
            source: ImageView, url: String, stub: Drawable?,
            cornerRadius: Int?, progressCallback: ((loading: Boolean, error: Throwable?) -> Unit)?
    ) {
        showImageInternal(source, url, cornerRadius, progressCallback, null, stub)
    }

    private fun showImageInternal(
            source: ImageView, url: String, cornerRadius: Int?,
            progressCallback: ((loading: Boolean, error: Throwable?) -> Unit)?,
            stubId: Int?, stubDrawable: Drawable?
    ) {
        // The caller hears loading=true before the request is built. The same callback is then
        // handed to ProgressListener on the request.
        progressCallback?.invoke(true, null)
        val glideRequest = requestManagerRetriever.get(source).load(glideUrlFixer.glideUrl(url, true))
        // A Drawable stub takes precedence over an id. showImage passes only an id and
        // showImageWithStub only a Drawable, so at most one is set through these callers.
        if (stubDrawable != null) {
            glideRequest.placeholder(stubDrawable)
        } else if (stubId != null) {
            glideRequest.placeholder(stubId)
        }
        // Any non-null radius, zero included, applies CenterCropAndRoundCorners. A null radius
        // adds no transformation.
        if (cornerRadius != null) {
            glideRequest.addListener(ProgressListener(progressCallback))
                    .apply(RequestOptions().transform(CenterCropAndRoundCorners(cornerRadius)))
                    .into(source)
        } else {
            glideRequest.addListener(ProgressListener(progressCallback))
                    .into(source)
        }
    }

    /**
     * The url goes to Glide as given, without glideUrlFixer, and the image is scaled to fit inside
     * the view. GlideRequestListener receives the success and failure callbacks.
     */
    override fun showCenterInside(imageView: ImageView, url: String, loadSuccess: () -> Unit, loadFail: () -> Unit) {
        requestManagerRetriever
                .get(imageView)
                .load(url)
                .centerInside()
                .addListener(GlideRequestListener(loadSuccess, loadFail))
                .into(imageView)
    }

    /**
     * The thumbnail is a separate request that Glide shows while the full image loads. thumbUrl is
     * passed on as-is, null included, and centerInside applies only to the main request.
     */
    override fun showImageWithThumbnail(imageView: ImageView, url: String, thumbUrl: String?) {
        val thumbnail = requestManagerRetriever
                .get(imageView)
                .load(thumbUrl)

        requestManagerRetriever
                .get(imageView)
                .load(url)
                .thumbnail(thumbnail)
                .centerInside()
                .into(imageView)
    }

    /**
     * Glide decodes and circle-crops the bitmap, which may then get a border. It is wrapped in a
     * circular RoundedBitmapDrawable rather than set directly.
     */
    override fun showCircleImage(source: ImageView, url: String, @ColorInt borderColor: Int?, borderSize: Float, @DrawableRes holderId: Int?) {
        val request = requestManagerRetriever
                .get(source)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .circleCrop()

        holderId?.let { request.placeholder(it) }

        request.into(object : BitmapImageViewTarget(source) {
            override fun setResource(resource: Bitmap?) {
                val context = source.resources
                var b = resource
                // A border is drawn only when borderSize is positive and a colour is given. A null
                // bitmap stays null and skips the border.
                if (0 < borderSize) borderColor?.let {
                    b = b?.addBorder(borderSize, it)
                }
                val circularBitmapDrawable = RoundedBitmapDrawableFactory
                        .create(context, b)
                circularBitmapDrawable.isCircular = true
                source.setImageDrawable(circularBitmapDrawable)
            }
        })
    }

    /**
     * The result goes to the caller's target rather than to a view, and the request follows the
     * lifecycle of the given context.
     */
    override fun loadCircleCrop(context: Context, url: String, target: CustomTarget<Drawable>) {
        requestManagerRetriever
                .get(context)
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH)
                .circleCrop()
                .into(target)
    }

    override fun showGif(imageView: ImageView, url: String, loadSuccess: () -> Unit, loadFail: () -> Unit, cornerRadius: Int) {
        requestManagerRetriever
                .get(imageView)
                .asGif()
                .load(url)
                .apply {
                    // Inside apply the receiver is the GIF request, so a positive radius adds
                    // CenterCropAndRoundCorners to it. Zero or less leaves the GIF untransformed.
                    if (cornerRadius > 0) {
                        transform(CenterCropAndRoundCorners(cornerRadius))
                    }
                }
                .addListener(GlideRequestListener(loadSuccess, loadFail))
                .into(imageView)
    }

    /**
     * A null bitmap sets nothing. Otherwise the bitmap is shown with rounded corners of
     * cornerRadius pixels.
     */
    override fun setupImage(imageView: ImageView, imageUrl: String?, cornerRadius: Int, loadSuccess: () -> Unit, loadFail: () -> Unit) {
        val iv: ImageView = imageView
        val target = object : BitmapImageViewTarget(iv) {
            override fun setResource(resource: Bitmap?) {
                if (resource == null) return
                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                circularBitmapDrawable.cornerRadius = cornerRadius.toFloat()
                iv.setImageDrawable(circularBitmapDrawable)
            }
        }

        var imageUrlReal: String? = null
        if (imageUrl != null) {
            imageUrlReal = when {
                imageUrl.isFilename() -> "file:///android_asset/image/$imageUrl"
                imageUrl.lowercase().startsWith("https") -> imageUrl
                imageUrl.lowercase().startsWith("http") -> imageUrl
                else -> "http:$imageUrl"
            }
        }
        // An IllegalArgumentException from building or starting the request is caught and ignored,
        // and this method then invokes neither callback.
        try {
            requestManagerRetriever
                    .get(iv)
                    .asBitmap()
                    .load(imageUrlReal)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .addListener(GlideRequestListener(loadSuccess, loadFail))
                    .into(target)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * An existing file path, or a name that isFilename accepts, is loaded locally. Otherwise a
     * string starting with "http" goes through setupWordImage, and anything else reports loadFail
     * at once.
     */
    override fun showPossiblyCachedImage(imageView: ImageView, uri: String, makeGray: Boolean, alpha: Float, loadSuccess: () -> Unit, loadFail: () -> Unit) {
        val diskFile = File(uri)
        val isPersisted = uri.isFilename()
        if (diskFile.exists() || isPersisted) {
            with(imageView) {
                val imageUrl = if (isPersisted) Uri.parse("file:///android_asset/image/$uri") else Uri.fromFile(diskFile)
                requestManagerRetriever
                        .get(this)
                        .load(imageUrl)
                        .let {
                            if (makeGray) {
                                // makeGray applies BlackAndWhiteBitmapTransformation with the
                                // given alpha; otherwise the request is used unchanged.
                                it.transform(BlackAndWhiteBitmapTransformation(alpha))
                            } else {
                                it
                            }
                        }
                        .into(this)
            }
            // loadSuccess is called right after the local load is started, before Glide has
            // decoded anything.
            loadSuccess()
        } else if (uri.startsWith("http") || uri.startsWith("https")) {
            setupWordImage(imageView, uri, makeGray, alpha, loadSuccess, loadFail)
        } else {
            loadFail()
        }
    }

    /**
     * Resolves URLs the same way as setupImage, but without centre crop or rounded corners. The
     * bitmap is wrapped in a RoundedBitmapDrawable with its default settings.
     */
    override fun setupWordImage(imageView: ImageView, imageUrl: String?, makeGray: Boolean, alpha: Float, loadSuccess: () -> Unit, loadFail: () -> Unit) {
        val iv: ImageView = imageView
        val target = object : BitmapImageViewTarget(iv) {
            override fun setResource(resource: Bitmap?) {
                if (resource == null) return
                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.resources, resource)
                iv.setImageDrawable(circularBitmapDrawable)
            }
        }
        var imageUrlReal: String? = null
        if (imageUrl != null) {
            imageUrlReal = when {
                imageUrl.isFilename() -> "file:///android_asset/image/$imageUrl"
                imageUrl.lowercase().startsWith("https") -> imageUrl
                imageUrl.lowercase().startsWith("http") -> imageUrl
                else -> "http:$imageUrl"
            }
        }
        // As in setupImage, an IllegalArgumentException here is swallowed without calling
        // loadSuccess or loadFail.
        try {
            requestManagerRetriever
                    .get(iv)
                    .asBitmap()
                    .load(imageUrlReal)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH)
                    .addListener(GlideRequestListener(loadSuccess, loadFail))
                    .into(target)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * A null Uri does nothing. File URLs load from disk, other URIs go through glideUrlFixer, and
     * centerCrop is the base option.
     */
    override fun setupImage(imageView: ImageView, imageUri: Uri?, cornerRadius: Int) {
        imageUri?.let {
            val request = if (it.toString().isFileUrl()) {
                requestManagerRetriever.get(imageView).load(it.toFile())
            } else {
                requestManagerRetriever.get(imageView).load(glideUrlFixer.glideUrl(imageUri.toString(), true))
            }.apply(RequestOptions().centerCrop())

            // Zero or a negative radius gives a circle, and a positive one gives centre crop with
            // rounded corners, the same split as setupRoundedImageForAdapter.
            if (cornerRadius <= 0) {
                request.circleCrop()
            } else {
                request.transform(CenterCrop())
                        .transform(CenterCropAndRoundCorners(cornerRadius))
            }
            request.into(imageView)
        }
    }
}
