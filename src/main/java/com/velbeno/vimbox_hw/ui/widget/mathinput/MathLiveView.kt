/*
 * Hosts a MathLive formula editor page in a WebView and keeps the Kotlin properties in step with
 * it in both directions. Setters push values into BehaviorSubjects. setupJsSubject turns each
 * subject into a JavaScript call that runs only after onPageFinished emits true, so values set
 * before loading are replayed afterwards. The page calls back through AppJsInterface to read the
 * starting settings, report edited LaTeX and report its content size. The content size drives
 * onMeasure for wrap-content layouts, and onMeasure sends the available size back to the page.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.google.gson.Gson
import com.velbeno.vimbox_hw.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.min
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.ui.views.LollipopFixedWebView

class MathLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LollipopFixedWebView(context, attrs, defStyleAttr) {

    /**
     * Setting this forwards the value to the page via setReadOnlySubject and makes onTouchEvent
     * drop touches.
     */
    var readOnly: Boolean = false
        set(value) {
            field = value
            setReadOnlySubject.onNext(value)
        }

    /**
     * Size in pixels; it is converted to sp and sent with a "pt" suffix, so 48 px at scaledDensity
     * 3 becomes "16.0pt".
     */
    var textSize: Int = context.pixelSizeOf(R.dimen.font_giant)
        private set

    var smallTextSize: Int = textSize / 2
        private set

    var autoSwitchTextSize: Boolean = true
        private set

    /**
     * Called from onContentDidChange on the main thread with the cleaned-up LaTeX.
     */
    var onLatexChangedHandler: ((String) -> Unit)? = null

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            setTextColorSubject.onNext(value)
        }

    /**
     * Backing value read by latex and insertKeyValue. onContentDidChange and init write it
     * directly, so those values are not sent to the page again through mathFieldSetLatex.
     */
    private var _latex: String = ""

    var latex: String
        get() = _latex
        set(value) {
            _latex = value
            setLatexSubject.onNext(value)
        }

    /**
     * Becomes true in onPageFinished; setContentSize checks it to decide whether a layout request
     * can run now or must wait.
     */
    private var isInitialized = false
    /**
     * Set when a content size arrives before the page has finished loading; onPageFinished then
     * issues the pending requestLayout once.
     */
    private var needRequestLayoutWhenInitialized = false
    /**
     * Last content size reported by the page, in pixels. It stays null until the first report, and
     * until then onMeasure falls back to DEFAULT_VIEW_SIZE.
     */
    private var lastContentWidth: Float? = null
    private var lastContentHeight: Float? = null

    /**
     * Each subject keeps its latest value, so a value emitted before the page is ready is still
     * delivered when onPageFinishedSubject emits.
     */
    private val setLatexSubject = BehaviorSubject.create<String>()
    private val setTextSizeSubject = BehaviorSubject.create<TextSize>()
    private val setReadOnlySubject = BehaviorSubject.create<Boolean>()
    private val setTextColorSubject = BehaviorSubject.create<Int>()
    private val onPageFinishedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Width and height from the measure specs, in pixels; they are converted to dp for
     * mathFieldSetMaxSizes.
     */
    private val setMaxSizesSubject = BehaviorSubject.create<Pair<Float, Float>>()
    private val insertKeyValueSubject = BehaviorSubject.create<String>()
    private val backspaceSubject = BehaviorSubject.create<Unit>()

    /**
     * JSON of the settings resolved in init, handed to the page through getInitialData.
     */
    private val initialDataJson: String

    init {
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(getContext()))
            .build()

        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // настройка контента вебвьюхи
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = false
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.setSupportZoom(false)
        settings.domStorageEnabled = true

        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)

        webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // Requests under the unpkg mathlive prefix are rewritten to the asset loader's
                // host, so they are served from the app's assets folder. Other URLs reach the
                // loader unchanged; it returns null for paths it does not handle, and the WebView
                // then loads them normally.
                val remoteUrl = request.url.toString()
                val localUrl = remoteUrl.replace(
                    "https://unpkg.com/mathlive/",
                    "https://appassets.androidplatform.net/assets/"
                )
                val localUri = Uri.parse(localUrl)
                return assetLoader.shouldInterceptRequest(localUri)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setBackgroundColor(Color.TRANSPARENT)
                // The flag is set before the emission, so any setContentSize posted after this
                // point calls requestLayout directly.
                isInitialized = true
                onPageFinishedSubject.onNext(true)
                if (needRequestLayoutWhenInitialized) {
                    needRequestLayoutWhenInitialized = false
                    requestLayout()
                }
            }
        }

        // подписки на js-методы
        setupJsSubject(setLatexSubject, false) { latex ->
            "document.mathFieldSetLatex(${latex.toJsStringLiteral()});"
        }

        // Text size, read-only state, colour and max sizes keep the default distinctUntilChanged,
        // so repeating the same value sends nothing. Latex, insertions and backspace pass every
        // emission through, so re-setting identical LaTeX still reaches the page.
        setupJsSubject(setTextSizeSubject) { size ->
            "document.mathFieldSetTextSize('${size.textSize.toSp()}pt', " +
                "'${size.smallTextSize.toSp()}pt', ${size.autoSwitchTextSize});"
        }

        setupJsSubject(setReadOnlySubject) { readOnly ->
            "document.mathFieldSetReadOnly($readOnly);"
        }

        setupJsSubject(setTextColorSubject) { color ->
            "document.mathFieldSetTextColor('${color.getCssColorHex()}');"
        }

        setupJsSubject(setMaxSizesSubject) { (width, height) ->
            "document.mathFieldSetMaxSizes(${width.pxToDp()}, ${height.pxToDp()});"
        }

        // без distinctUntilChanged: одинаковые вставки подряд тоже должны доходить
        setupJsSubject(insertKeyValueSubject, false) { value ->
            "document.mathFieldInsertKeyValue(${value.toJsStringLiteral()});"
        }

        setupJsSubject(backspaceSubject, false) { _ ->
            "document.mathFieldBackSpace();"
        }

        // чтение аттрибутов из xml в свойства вьюхи на момент создания
        var latex = this.latex
        // Defaults are copied into locals, overridden from XML attributes, then written back. The
        // textSize and smallTextSize writes do not emit, so their starting values reach the page
        // only through initialDataJson.
        var textSize = this.textSize
        var smallTextSize = this.smallTextSize
        var autoSwitchTextSize = this.autoSwitchTextSize
        var readOnly = this.readOnly
        var textColor = this.textColor

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.VBMathLiveView)
            textSize = a.getDimensionPixelSize(R.styleable.VBMathLiveView_vb__textSize, textSize)
            smallTextSize = a.getDimensionPixelSize(
                R.styleable.VBMathLiveView_vb__smallTextSize,
                smallTextSize
            )
            autoSwitchTextSize = a.getBoolean(
                R.styleable.VBMathLiveView_vb__autoSwitchTextSize,
                autoSwitchTextSize
            )
            readOnly = a.getBoolean(R.styleable.VBMathLiveView_vb__readOnly, readOnly)
            a.getColorStateList(R.styleable.VBMathLiveView_vb__textColor)?.let { colorStateList ->
                textColor = colorStateList.defaultColor
            }
            a.getString(R.styleable.VBMathLiveView_vb__latex)?.let { styledLatex ->
                latex = styledLatex
            }
            a.recycle()
        }
        // Writing _latex instead of latex keeps the starting formula out of setLatexSubject; it
        // reaches the page through initialDataJson. readOnly and textColor go through their
        // setters, so they are also emitted and sent once the page loads.
        this._latex = latex
        this.textSize = textSize
        this.smallTextSize = smallTextSize
        this.autoSwitchTextSize = autoSwitchTextSize
        this.readOnly = readOnly
        this.textColor = textColor

        // Gson uses the InitialData property names as JSON keys, so renaming them changes what the
        // page receives from getInitialData.
        initialDataJson = Gson().toJson(
            InitialData(
                "${textSize.toSp()}pt",
                "${smallTextSize.toSp()}pt",
                autoSwitchTextSize,
                readOnly,
                textColor.getCssColorHex(),
                latex
            )
        )
        // Registered before loadUrl, because an interface added to a WebView is visible only to
        // pages loaded after it is added.
        addJavascriptInterface(AppJsInterface(), "app")
        loadUrl("https://appassets.androidplatform.net/assets/mathlive/mathlive.html")
    }

    /**
     * Stores the sizes in pixels and emits all three together. smallTextSize defaults to half of
     * textSize, so 40 px gives 20 px.
     */
    fun setTextSize(
        textSize: Int,
        smallTextSize: Int = textSize / 2,
        autoSwitchTextSize: Boolean = true
    ) {
        this.textSize = textSize
        this.smallTextSize = smallTextSize
        this.autoSwitchTextSize = autoSwitchTextSize
        setTextSizeSubject.onNext(TextSize(textSize, smallTextSize, autoSwitchTextSize))
    }

    // при достижении MAX_LATEX_DEPTH не вставляем ничего, что открывает новую фигурную скобку
    fun insertKeyValue(key: String) {
        // The depth check blocks only keys containing '{'. At depth 12, "\frac{}{}" is dropped but
        // "+" is still inserted.
        if (latex.getLatexDepth() < MAX_LATEX_DEPTH || !key.contains('{')) {
            // "d(x)" is sent as two insertions: the first opens the parentheses around a
            // \placeholder{}, and the second adds "x)". Both go through because the insert subject
            // skips distinctUntilChanged.
            if (key == "d(x)") {
                insertKeyValueSubject.onNext("d(\\placeholder{}")
                insertKeyValueSubject.onNext("x)")
            } else {
                insertKeyValueSubject.onNext(key)
            }
        }
    }

    fun backspace() {
        backspaceSubject.onNext(Unit)
    }

    /**
     * combineLatest waits until both the page flag and the subject have a value, then re-emits on
     * each new subject value; the filter drops emissions while the flag is false. When debounceMs
     * is given, it collapses rapid values and moves delivery back to the main thread.
     */
    private fun <T : Any> setupJsSubject(
        subject: BehaviorSubject<T>,
        distinctUntilChanged: Boolean = true,
        debounceMs: Long? = null,
        createJavascript: (T) -> String
    ) {
        val publisher = Observable.combineLatest(
            onPageFinishedSubject.distinctUntilChanged(),
            if (debounceMs != null) {
                subject
                    .run { if (distinctUntilChanged) this.distinctUntilChanged() else this }
                    .debounce(debounceMs,
                        TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                subject.run { if (distinctUntilChanged) this.distinctUntilChanged() else this }
            },
            BiFunction<Boolean, T, Pair<Boolean, T>> { t1, t2 -> t1 to t2 }
        )

        // flatMapCompletable wraps each evaluateJavascript call in a Completable that completes
        // when the WebView reports the script's result.
        publisher
            .filter { it.first }
            .flatMapCompletable { (_, value) ->
                Completable.create { emitter ->
                    val js = createJavascript(value)
                    evaluateJavascript(js, ValueCallback {
                        emitter.onComplete()
                    })
                }
            }
            .subscribe()
    }

    /**
     * Gson writes the string as a quoted, escaped JSON literal, which is also a valid JavaScript
     * literal, so backslashes such as in \frac reach the page intact.
     */
    private fun String.toJsStringLiteral(): String = Gson().toJson(this)

    /**
     * Uses the view's scaledDensity, so user font scaling lowers the sent value: 48 px at
     * scaledDensity 3 gives 16.0.
     */
    private fun Int.toSp(): Float = this.toFloat() / resources.displayMetrics.scaledDensity

    /**
     * Uses the system density rather than the view's resources; dpToPx is its inverse and is
     * applied to sizes coming from the page.
     */
    private fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density

    private fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

    /**
     * Reorders Android ARGB into CSS #RRGGBBAA. For example, 0x80FF0000 formats as "#80FF0000",
     * and "#" + "FF0000" + "80" gives "#FF000080"; Color.BLACK becomes "#000000FF".
     */
    private fun Int.getCssColorHex(): String {
        return String.format("#%08X", this)
            .let { it.take(1) + it.drop(3) + it.drop(1).take(2) }
    }

    /**
     * Returning false while read-only leaves the gesture unhandled, so the page gets no touch
     * input.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (readOnly) return false
        return super.onTouchEvent(event)
    }

    /**
     * Only wrap-content dimensions are computed here; every other layout uses the WebView's own
     * measurement.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutParams = getLayoutParams()
        val lastContentWidth = this.lastContentWidth
        val lastContentHeight = this.lastContentHeight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val maxWidth: Int
        val maxHeight: Int
        if (layoutParams != null &&
            (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ||
                layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
        ) {
            // When only one side wraps, the WebView measures first to supply the fixed side. When
            // both sides wrap, the start values are 0, and both are then replaced below.
            if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT ||
                layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
            ) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                maxWidth = measuredWidth
                maxHeight = measuredHeight
            } else {
                maxWidth = 0
                maxHeight = 0
            }
            var resultWidth = maxWidth
            var resultHeight = maxHeight
            if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // For example, a content width of 57.3 px under AT_MOST 200 gives min(58, 200) =
                // 58. With no reported width yet, 100 is used. EXACTLY always takes the spec size.
                resultWidth = when (widthMode) {
                    MeasureSpec.AT_MOST -> min(
                        ceil(lastContentWidth ?: DEFAULT_VIEW_SIZE).toInt(),
                        widthSize
                    )
                    MeasureSpec.UNSPECIFIED -> ceil(lastContentWidth ?: DEFAULT_VIEW_SIZE).toInt()
                    MeasureSpec.EXACTLY -> widthSize
                    else -> maxWidth
                }
            }
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                resultHeight = when (heightMode) {
                    MeasureSpec.AT_MOST -> min(
                        ceil(lastContentHeight ?: DEFAULT_VIEW_SIZE).toInt(),
                        heightSize
                    )
                    MeasureSpec.UNSPECIFIED -> ceil(lastContentHeight ?: DEFAULT_VIEW_SIZE).toInt()
                    MeasureSpec.EXACTLY -> heightSize
                    else -> maxHeight
                }
            }
            setMeasuredDimension(resultWidth, resultHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // Runs on every measure, whatever the layout params. It sends the parent's spec sizes, not
        // the measured result, to the page as maximum sizes.
        setMaxSizesSubject.onNext(widthSize.toFloat() to heightSize.toFloat())
    }

    // заменяем \lbrack и \rbrack на обычные скобки и убираем пустые степени из вывода mathlive
    private fun String.applyMathLiveOutputWorkarounds(): String {
        // For example, "x^{}+\lbrack a\rbrack" becomes "x+[a]"; the regexes also remove one space
        // that follows each bracket command.
        return this.replace(lSquareBracketRegex, "[")
            .replace(rSquareBracketRegex, "]")
            .replace("^{}", "")
    }

    /**
     * Starts at 1 and adds one for each '{' whose previous brace character was also '{'; all other
     * characters are ignored. So "\frac{\sqrt{x}}{y}" gives 2, while "{a}{b}" stays 1.
     */
    private fun String.getLatexDepth(): Int {
        var result = 1
        var lastChar: Char? = null
        forEach {
            if (it == '{' || it == '}') {
                if (lastChar != null && lastChar == '{' && it == '{') {
                    result++
                }
                lastChar = it
            }
        }
        return result
    }

    inner class AppJsInterface() {
        @JavascriptInterface
        fun onContentDidChange(latex: String) {
            val fixedLatex = latex.applyMathLiveOutputWorkarounds()
            post {
                _latex = fixedLatex
                onLatexChangedHandler?.invoke(fixedLatex)
            }
        }

        @JavascriptInterface
        fun setContentSize(widthDp: Float, heightDp: Float) {
            post {
                val widthPx = widthDp.dpToPx()
                val heightPx = heightDp.dpToPx()
                // A report equal to the stored size is ignored, which avoids a layout pass for
                // each unchanged callback.
                if (widthPx == lastContentWidth && heightDp.dpToPx() == lastContentHeight) return@post
                lastContentWidth = widthPx
                lastContentHeight = heightPx
                val layoutParams = layoutParams
                if (layoutParams != null &&
                    (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ||
                        layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                ) {
                    // Layout is requested only for wrap-content params, because only those read
                    // lastContentWidth and lastContentHeight in onMeasure.
                    if (isInitialized) {
                        needRequestLayoutWhenInitialized = false
                        requestLayout()
                    } else {
                        needRequestLayoutWhenInitialized = true
                    }
                }
            }
        }

        @JavascriptInterface
        fun getInitialData(): String {
            return initialDataJson
        }
    }

    /**
     * Serialized into initialDataJson; the sizes already carry the "pt" suffix, and textColor is
     * already in CSS form.
     */
    private data class InitialData(
        val textSize: String,
        val smallTextSize: String,
        val autoSwitchTextSize: Boolean,
        val readOnly: Boolean,
        val textColor: String,
        val latex: String
    )

    private data class TextSize(
        val textSize: Int,
        val smallTextSize: Int,
        val autoSwitchTextSize: Boolean
    )

    companion object {
        /**
         * Pixel size used for a wrap-content side before the page has reported its content size.
         */
        private const val DEFAULT_VIEW_SIZE = 100f
        /**
         * Limit compared with getLatexDepth in insertKeyValue.
         */
        private const val MAX_LATEX_DEPTH = 12
        /**
         * Matches a literal backslash, then "lbrack", then an optional space.
         */
        private val lSquareBracketRegex = "\\\\lbrack ?".toRegex()
        private val rSquareBracketRegex = "\\\\rbrack ?".toRegex()
    }

}
