/*
 * Resolves view types, layouts and holders by asking each registered part in turn and taking the
 * first non-null answer; anything no part claims throws. Unwidget parts can be iterated or
 * detached on clear.
 */
package velbeno.words.core.ui.unwidget

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Адаптер для частей ленты, составленной из Unwidget
 *
 * Unwidget может проходить импакт, исполняя этот интерфейс
 *
 * @see UnwidgetPresenterDelegate - презентер с поддержкой UnwidgetAdapter
 */
open class UnwidgetAdapter @Inject constructor(): MultiViewBaseAdapter() {

    /**
     * Registration order decides which part answers first when several claim the same viewType or
     * item.
     */
    private val parts = ArrayList<DelegateAdapterUnwidget>()

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        parts.forEach { it.getHolder(view, viewType)?.let { return it } }
        throw IllegalArgumentException("Неизвестный viewType $viewType")
    }

    override fun getLayoutId(viewType: Int): Int {
        parts.forEach { it.getLayoutId(viewType)?.let { return it } }
        throw IllegalArgumentException("Неизвестный viewType $viewType")
    }

    override fun convertItemType(value: Any): Int {
        parts.forEach { it.convertItemType(value)?.let { return it } }
        throw IllegalArgumentException("Неизвестный Class $value")
    }

    /**
     * Duplicates by equals are ignored, so a part registered twice is still asked only once.
     */
    fun registerDelegateAdapter(part: DelegateAdapterUnwidget) {
        if (!this.parts.contains(part)) {
            this.parts.add(part)
        }
    }

    fun iterateUnwidgets(action: (Unwidget<*>) -> Unit) {
        parts.mapNotNull { it as? Unwidget<*> }
            .forEach { action(it) }
    }

    /**
     * Nulls each Unwidget's progressIndicatorHolder before dropping parts, so its
     * getProgressIndicatorByKey then returns null.
     */
    fun clearDelegateAdapter() {
        parts.mapNotNull { it as? Unwidget<*> }
            .forEach { it.progressIndicatorHolder = null }
        this.parts.clear()
    }
}
