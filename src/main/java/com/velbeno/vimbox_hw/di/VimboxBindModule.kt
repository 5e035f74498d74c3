/*
 * Registers the presenter for each homework block view-model type into a Dagger multibound map
 * keyed by the view-model's Class, so code holding that map can fetch the presenter matching a
 * block's runtime class. Every entry is a @Binds method, so Dagger creates the concrete presenter
 * itself and only upcasts it to VimPresenter<*, *>. That upcast lets presenters with different
 * type arguments share one map value type. Three presenters sit under two keys each, so one
 * presenter class serves two view-model types. The module also binds the preferences interface and
 * adds a debug settings entry to a separate string-keyed map.
 */
package com.velbeno.vimbox_hw.di

import com.velbeno.vimbox_hw.data.debug.VimboxHwDebugSettings
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferencesImpl
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.ChoicePresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.EssayPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.edu_open_answer.EduOpenAnswerPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.ImagePresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.MathInputPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.InlinableImagePresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.OrderWordPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.Select2VariantPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.SelectPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.StrikeOutPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.TeacherNotesPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.TestQuestionPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.TestQuestionPresenter2
import com.velbeno.vimbox_hw.ui.renderer.blocks.VideoPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.VimImageSetPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.VimMathPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.VocabularyPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.VDndImageSetDropImagePresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.VDndImageSetDropSelectPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_imageset.VHintPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.dnd_text.DndTextPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.groups.GroupsPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.groups.GroupsPresenter2
import com.velbeno.vimbox_hw.ui.renderer.blocks.price_board.PriceBoardPresenter
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.RecordPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudio
import com.velbeno.vimbox_hw.ui.renderer.vm.VAudioButton
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoice
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndImageSetDropSelect
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndText
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndTextDrop
import com.velbeno.vimbox_hw.ui.renderer.vm.VEssay
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups2
import com.velbeno.vimbox_hw.ui.renderer.vm.VHint
import com.velbeno.vimbox_hw.ui.renderer.vm.VImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VImageSet
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinableImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VEduOpenAnswer
import com.velbeno.vimbox_hw.ui.renderer.vm.VMath
import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.renderer.vm.VMrktPriceBoard
import com.velbeno.vimbox_hw.ui.renderer.vm.VOrderWord
import com.velbeno.vimbox_hw.ui.renderer.vm.VRecord
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect2
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutExerciseItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VTeacherNotes
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion2
import com.velbeno.vimbox_hw.ui.renderer.vm.VVideo
import com.velbeno.vimbox_hw.ui.renderer.vm.VVocabulary

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import velbeno.words.core.data.debug.DebugSettingsInit

@Module
abstract class VimboxBindModule {

    @Binds
    @IntoMap
    @ClassKey(VTeacherNotes::class)
    abstract fun bindTNPresenter(presenter: TeacherNotesPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VVideo::class)
    abstract fun bindVideoPresenter(presenter: VideoPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VVocabulary::class)
    abstract fun bindVocabularyPresenter(presenter: VocabularyPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VAudio::class)
    abstract fun bindAudioPresenter(presenter: AudioPresenter): VimPresenter<*, *>

    /**
     * AudioPresenter is bound a second time here, so both VAudio and VAudioButton resolve to the
     * same presenter class; whether they share one instance depends on how AudioPresenter is
     * scoped.
     */
    @Binds
    @IntoMap
    @ClassKey(VAudioButton::class)
    abstract fun bindAudioButtonPresenter(presenter: AudioPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VEssay::class)
    abstract fun bindEssayPresenter(presenter: EssayPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VEduOpenAnswer::class)
    abstract fun bindEduOpenAnswerPresenter(presenter: EduOpenAnswerPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VOrderWord::class)
    abstract fun bindOrderWordPresenter(presenter: OrderWordPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VImageSet::class)
    abstract fun bindImageSetPresenter(presenter: VimImageSetPresenter): VimPresenter<*, *>

    /**
     * VSelect2 has its own presenter class rather than reusing the SelectPresenter bound just
     * below; the two keys are distinct classes, so both entries coexist.
     */
    @Binds
    @IntoMap
    @ClassKey(VSelect2::class)
    abstract fun bindSelect2Presenter(presenter: Select2VariantPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VSelect::class)
    abstract fun bindSelectPresenter(presenter: SelectPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VRecord::class)
    abstract fun bindRecordPresenter(presenter: RecordPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VInlinableImage::class)
    abstract fun bindInlinableImagePresenter(presenter: InlinableImagePresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VImage::class)
    abstract fun bindImagePresenter(presenter: ImagePresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VMath::class)
    abstract fun bindVimMathPresenter(presenter: VimMathPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VMathInput::class)
    abstract fun bindMathInputPresenter(presenter: MathInputPresenter): VimPresenter<*, *>

    /**
     * VTestQuestion and VTestQuestion2 map to separate presenter classes, as do VGroups and
     * VGroups2 further down; adding another variant needs its own key and binding.
     */
    @Binds
    @IntoMap
    @ClassKey(VTestQuestion::class)
    abstract fun bindTestQuestionPresenter(presenter: TestQuestionPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VTestQuestion2::class)
    abstract fun bindTestQuestionPresenter2(presenter: TestQuestionPresenter2): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VChoice::class)
    abstract fun bindVChoicePresenter(presenter: ChoicePresenter): VimPresenter<*, *>

    /**
     * Like the audio pair above, ChoicePresenter covers two view-model types, VChoice and
     * VChoiceImage.
     */
    @Binds
    @IntoMap
    @ClassKey(VChoiceImage::class)
    abstract fun bindVChoiceImagePresenter(presenter: ChoicePresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VStrikeOutExerciseItem::class)
    abstract fun bindStrikeOutPresenter(presenter: StrikeOutPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VHint::class)
    abstract fun bindHintPresenter(presenter: VHintPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VDndImageSetDropImage::class)
    abstract fun bindDndImageSetDropImagePresenter(presenter: VDndImageSetDropImagePresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VDndImageSetDropSelect::class)
    abstract fun bindDndImageSetDropSelectPresenter(presenter: VDndImageSetDropSelectPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VDndText::class)
    abstract fun bindDndTextPresenter(presenter: DndTextPresenter): VimPresenter<*, *>

    /**
     * Third shared presenter: DndTextPresenter handles both the VDndText key and the VDndTextDrop
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(VDndTextDrop::class)
    abstract fun bindDndTextDropPresenter(presenter: DndTextPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VGroups::class)
    abstract fun bindGroupsPresenter(presenter: GroupsPresenter): VimPresenter<*, *>

    @Binds
    @IntoMap
    @ClassKey(VGroups2::class)
    abstract fun bindGroupsPresenter2(presenter: GroupsPresenter2): VimPresenter<*, *>

    /**
     * Last entry this module adds to the presenter map; a view-model class with no entry from any
     * module gets no presenter, and a map get for it returns null.
     */
    @Binds
    @IntoMap
    @ClassKey(VMrktPriceBoard::class)
    abstract fun bindVMrktPriceBoardPresenter(presenter: PriceBoardPresenter): VimPresenter<*, *>

    /**
     * Plain binding outside any map: wherever VimboxPreferences is injected, including the
     * providers in VimboxInteractorModule, Dagger supplies VimboxPreferencesImpl. The component
     * must hold exactly one such binding.
     */
    @Binds
    abstract fun bindPrefs(impl: VimboxPreferencesImpl): VimboxPreferences

    @Binds
    @IntoMap
    @StringKey(":vimbox_hw")
    abstract fun provideDebugSettingsInit(impl: VimboxHwDebugSettings): DebugSettingsInit
}
