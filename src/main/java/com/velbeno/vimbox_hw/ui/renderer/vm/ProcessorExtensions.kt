/*
 * Converts parsed tags into renderer items and reads text back out of tag trees and items. Text
 * becomes NGrams in a ProcessingContext. groupInlinablesIntoVText then walks that flat list and
 * gathers runs of inline items into VText blocks, which end at paragraph breaks and at non-inline
 * items. It also inserts non-breaking spaces around items that want them. Other helpers flatten
 * tag trees depth-first into raw text, search them by type, and collect NGrams from renderer
 * items.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimDot
import com.velbeno.vimbox_hw.domain.parser.tags.VimMath
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimText
import com.velbeno.vimbox_hw.domain.parser.tags.VimWord
import com.velbeno.vimbox_hw.domain.parser.tags.VimWordUserDefined
import java.util.LinkedList
import java.util.regex.Pattern

/**
 * Matches one non-word character; it is only applied to a single character, so matches() is true
 * for punctuation or whitespace.
 */
internal val separators = Pattern.compile("\\W")

fun String.procText(
    context: ProcessingContext,
    format: ProcessingData,
) {
    // The whole string becomes one NGram, carrying the format converted for the text builder.
    context.add(NGram(this, format.toTextBuilderFormat()))
}

fun ProcessingContext.groupInlinablesIntoVText(lineSpacing: Float): ProcessingContext {

    // processedList collects the output; groupBuffer holds the current run of inline items until
    // group() flushes it.
    val processedList = makeEmpty()
    val groupBuffer = makeEmpty()

    // True for an empty list as well, so a buffer holding only breaks and blanks produces no
    // VText.
    fun List<VItem>.allBlankItems() = all {
        when (it) {
            is VSimpleText -> it.isBlank()
            is NGram -> it.text.isBlank()
            else -> false
        }
    }

    /** Wraps the buffered items into a VText, if there are any  */
    fun group() {
        if (groupBuffer.isNotEmpty()) {

            // Leading and trailing breaks and blank items are dropped
            val list = groupBuffer.dropWhile {
                it is VBreak || (it is NGram && it.text.isBlank()) || (it is VSimpleText && it.isBlank())
            }

            val items = list.dropLastWhile {
                it is VBreak || (it is NGram && it.text.isBlank()) || (it is VSimpleText && it.isBlank())
            }

            // Example: [VBreak, NGram(" "), NGram("hi"), VBreak] trims to [NGram("hi")] and
            // becomes a VText; a buffer of only blanks trims to empty and is discarded.
            if (items.allBlankItems()) groupBuffer.clear()
            else processedList += VText(items.toMutableList(), lineSpacing)

            groupBuffer.clear()
        }
    }

    // Puts a non-breaking space between the item and the previously buffered one when either wants
    // spaces around it. The space is skipped when the neighbouring NGram already ends (or starts)
    // with a non-word character. Example: "word" followed by such an item gains a space, while
    // "word," does not. The first branch wins when both sides want spaces.
    fun addWithSpacing(item: VInlinable, lastAddedItem: VItem?, buffer: ProcessingContext) {
        when {
            item is WantsSpacesAround -> {
                if (
                    !(lastAddedItem is NGram && separators.matcher(lastAddedItem.text.takeLast(1)).matches())
                ) {
                    buffer.add(NGram("\u00A0"))
                }
            }
            lastAddedItem is WantsSpacesAround -> {
                if (
                    !(item is NGram && separators.matcher(item.text.take(1)).matches())
                ) {
                    buffer.add(NGram("\u00A0"))
                }
            }
        }
        buffer.add(item)
    }

    for (vItem in this) {
        val lastAddedVItem = groupBuffer.lastOrNull()
        when {
            // lastAddedVItem is null at the start of each group, so this only applies inside a
            // run.
            lastAddedVItem is VBreak && vItem is NGram && vItem.text.isBlank() -> {
                /* Skip a *blank* NGram that follows a break */
            }
            vItem is VInlinable -> addWithSpacing(vItem, lastAddedVItem, groupBuffer)
            // A paragraph break closes the current run and is not itself kept.
            vItem is VPBreak -> group()
            else -> {
                // The run is flushed before the non-inline item, so the output keeps the input
                // order.
                group()
                processedList.add(vItem)
            }
        }
    }
    // Flushes the run left after the last item.
    group()
    return processedList
}

fun VSimpleText.isBlank() = items.all { it.text.isBlank() }

/**
 * Builds one string from the tag's subtree. VimDot contributes its work's data, and words
 * contribute only when extractAll is true. A formula inside the subtree is read without
 * delimiters.
 */
fun VimTag.extractRawText(extractAll: Boolean = false, addLatexDelimiters: Boolean = false): String {
    val queue = LinkedList<VimTag>()
    queue.add(0, this)
    var string = ""
    while (queue.isNotEmpty()) {
        val t = queue.removeAt(0)
        // Container children go to the front of the queue, giving depth-first document order:
        // [Text "a", [Text "b"], Text "c"] yields "abc". Words are read only when extractAll is
        // set.
        // A formula keeps its LaTeX delimiters when asked, so that it can be told from the text.
        if (addLatexDelimiters && t is VimMath) string += "\\(${t.extractRawText()}\\)"
        else if (t is VimTagContainer) queue.addAll(0, t.elements) else {
            string += when {
                t is VimWord && extractAll -> t.extractRawText()
                t is VimText -> t.data
                t is VimDot -> t.work.data
                t is VimWordUserDefined && extractAll -> t.extractRawText()
                else -> ""
            }
        }
    }
    return string
}

/**
 * Flattens items into NGrams, recursing into VComposite. Inputs add their value only when it is
 * non-null, and a formula's body becomes a plain NGram; any other item type contributes nothing.
 */
fun List<VItem>.extractNGrams(): List<NGram> {
    val result = mutableListOf<NGram>()
    for (item in this) {
        when (item) {
            is VSimpleText -> result += item.items
            is NGram -> result += item
            is VHint -> result += item.content
            is VComposite -> result += item.items.extractNGrams()
            is VInput -> item.text?.let { result += NGram(it) }
            is VMath -> result += NGram(item.body)
            is VMathInput -> item.value?.let { result += NGram(it) }
        }
    }
    return result
}


fun Processor<VimTag>.procContainer(tag: VimTagContainer, context: ProcessingContext, format: ProcessingData) {
    tag.elements.forEach { proc(it, context, format) }
}

/**
 * Output goes to a fresh context from makeEmpty instead of rootContext, and that context is
 * returned.
 */
fun Processor<VimTag>.procOut(tag: VimTag, rootContext: ProcessingContext, format: ProcessingData): List<VItem> {
    val tmp = rootContext.makeEmpty()
    proc(tag, tmp, format)
    return tmp
}

fun Processor<VimTag>.procContainerOut(tag: VimTagContainer, out: ProcessingContext, format: ProcessingData): ProcessingContext {
    procContainer(tag, out, format)
    return out
}

/**
 * Searches the descendants depth-first, not the container itself, and stops at the first tag of
 * type T that meets the condition. A container that is a T but fails the condition is still
 * descended into.
 */
inline fun <reified T> VimTagContainer.have(condition: (T) -> Boolean): Boolean {
    val queue = LinkedList<VimTag>()
    queue.addAll(elements)

    var success = false
    loop@while (queue.isNotEmpty()) {
        val tag = queue.removeAt(0)
        if (tag is T && condition(tag)) {
            success = true
            break@loop
        } else if (tag is VimTagContainer) {
            queue.addAll(0, tag.elements)
        }
    }

    return success
}
