package velbeno.uikit.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import velbeno.uikit.R

/**
 * A text field of the UI kit: a material input layout around an edit text. The hint comes from
 * android:hint.
 */
open class BaseUITextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val inputLayout: TextInputLayout
    val editText: TextInputEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit__text_input, this, true)
        inputLayout = findViewById(R.id.uikit__text_input__layout)
        editText = findViewById(R.id.uikit__text_input__edit)
        val a = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint), defStyleAttr, 0)
        try {
            a.getText(0)?.let { inputLayout.hint = it }
        } finally {
            a.recycle()
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    /**
     * Shows the error under the field; 0 clears it.
     */
    fun setError(@StringRes errorId: Int) {
        inputLayout.error = if (errorId == 0) null else context.getString(errorId)
    }

    fun clearError() {
        inputLayout.error = null
    }

    // Every field inflates the same inner ids, so the field keeps its children's state (text,
    // hint, error) under its own id rather than in the screen's state keyed by theirs.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        putSparseParcelableArray(KEY_CHILDREN_STATE, SparseArray<Parcelable>().also { inputLayout.saveHierarchyState(it) })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = (state as Bundle).apply { classLoader = javaClass.classLoader }
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))
        bundle.getSparseParcelableArray<Parcelable>(KEY_CHILDREN_STATE)?.let { inputLayout.restoreHierarchyState(it) }
    }

    private companion object {
        const val KEY_SUPER_STATE = "super_state"
        const val KEY_CHILDREN_STATE = "children_state"
    }
}
