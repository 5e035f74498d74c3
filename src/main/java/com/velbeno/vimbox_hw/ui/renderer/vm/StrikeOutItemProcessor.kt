/*
 * Turns each strike-out item tag into a VStrikeOutItem, or into a VStrikeOutExerciseItem when the
 * enclosing block set an exercise id, and appends it to the context. Item content is rendered by
 * the root processor into a fresh empty context and reduced to n-grams. A delimiter n-gram is
 * inserted between consecutive items; it comes from the strike-out data or defaults to a single
 * space.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimMarkedText
import com.velbeno.vimbox_hw.domain.parser.tags.VimStrikeOutItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.isNotNullOrEmpty

internal class StrikeOutItemProcessor : ChildProcessor<VimStrikeOutItem>() {
    override fun proc(tag: VimStrikeOutItem, context: ProcessingContext, data: ProcessingData) {
        val tagsCount = tag.elements?.size
        val firstTag = tag.elements?.getOrNull(0)
        // An item whose only child is marked text with "wrong" among its space-separated types
        // counts as struck out, and the marked-text wrapper is dropped.
        val item = if (tagsCount == 1 && firstTag is VimMarkedText && "wrong" in firstTag.type.split(
                " "
            )
        ) {
            buildShittyStriked(tag, context, data)
        } else {
            buildItem(
                data, context, tag.value, tag,
                tag.disabled?.toBoolean() ?: false,
                tag.striked?.toBoolean() ?: false
            )
        }
        // The delimiter goes only between two items: when the last context element is already an
        // item, items A and B become A, " ", B.
        if (!context.isEmpty() && context.last() is VStrikeOutItem) {
            val delimeter = data.strikeOutData?.delimeter.takeIf { it.isNotNullOrEmpty() } ?: " "
            context.add(NGram(delimeter, data.toTextBuilderFormat()))
        }
        context.add(item)
    }

    private fun buildShittyStriked(
        tag: VimStrikeOutItem,
        context: ProcessingContext,
        format: ProcessingData
    ): VStrikeOutItem {
        // Unwraps the marked text so that only its content is rendered as struck out
        val removedStrike = object : VimTagContainer {
            override val elements: List<VimTag>
                get() = tag.elements.first().cast<VimTagContainer>().elements
        }
        return buildItem(
            format, context, tag.value, removedStrike,
            tag.disabled?.toBoolean() ?: false,
            true
        )
    }


    private fun buildItem(
        format: ProcessingData,
        rootContext: ProcessingContext,
        id: String,
        content: VimTagContainer,
        disabled: Boolean,
        striked: Boolean,
    ): VStrikeOutItem {
        // The exercise id is non-null only when StrikeOutProcessor found a struck item in the
        // enclosing block.
        val exerciseId = format.strikeOutData?.exerciseId
        return if (exerciseId != null) {
            VStrikeOutExerciseItem(
                exerciseId, id, rootProcessor.procContainerOut(
                    content, rootContext.makeEmpty(), format
                ).extractNGrams(),
                disabled, striked
            )
        } else {
            VStrikeOutItem(
                id, rootProcessor.procContainerOut(
                    content, rootContext.makeEmpty(), format
                ).extractNGrams(),
                disabled, striked
            )
        }
    }
}
