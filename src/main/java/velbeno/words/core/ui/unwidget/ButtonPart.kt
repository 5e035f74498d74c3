package velbeno.words.core.ui.unwidget

import androidx.annotation.StringRes

/**
 * Базовая часть-кнопка
 *
 * [text] - надпись на кнопке. Если null, то не отображается.
 *
 * [textId] - id надписи на кнопке. Если null, то не применяется.
 * Если указан [textId] и [text]!=null, то используется [textId].
 *
 * @see ButtonVH
 */
open class ButtonPart(val textId: Int? = null, val text: String? = null) {

    /**
     * These constructors let callers pass either a plain string or a string resource, leaving the
     * other field null.
     */
    constructor(text: String) : this(null, text)

    constructor(@StringRes textId: Int) : this(textId, null)
}
