/*
 * Lets an OtherTranslations entry render through the SimpleUnwidget framework: checkType accepts
 * only OtherTranslations instances, layoutId supplies the layout, and createVH builds a
 * TranslationsListVH whose open and add callbacks are the producer's own methods.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import android.view.View
import androidx.annotation.LayoutRes
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.words_card.R

class OtherTranscriptionsUnwidget @Inject constructor() :
    SimpleUnwidget<OtherTranslationsProducer, OtherTranslations>() {

    override fun checkType(item: Any): Boolean =
        item is OtherTranslations

    @LayoutRes
    override fun layoutId() = R.layout.widget_word_card_other_translations

    override fun createVH(view: View): BaseVH<OtherTranslations> =
        TranslationsListVH(view, producer::open, producer::addWord)

    override fun getTypeId(): Int = 4
}
