/*
 * Turns lesson markup into a tree of annotated Kotlin objects by reflection. The input is parsed
 * with Jsoup, and the recursive parseNode fills each tag class's primary constructor:
 * VimTagAttribute parameters come from node attributes, and the single VimTagValue parameter comes
 * from the children. Children are resolved to classes through the VimTagName of the classes that
 * VimContentMarker or VimTagGroup allow. Each built object then goes through its VimTagValidator
 * class and the config's exclusion strategies. Failures are thrown as typed parser exceptions that
 * carry the parent and node names.
 */
package com.velbeno.vimbox_hw.domain.parser

import com.velbeno.vimbox_hw.domain.parser.tags.ANY_CONTENT
import com.velbeno.vimbox_hw.domain.parser.tags.Base64
import com.velbeno.vimbox_hw.domain.parser.tags.ContainsText
import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker
import com.velbeno.vimbox_hw.domain.parser.tags.FakeRootContainer
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreAllChilds
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreUnknownAttributes
import com.velbeno.vimbox_hw.domain.parser.tags.Skip
import com.velbeno.vimbox_hw.domain.parser.tags.TEXT_CONTENT
import com.velbeno.vimbox_hw.domain.parser.tags.Unwrap
import com.velbeno.vimbox_hw.domain.parser.tags.Validation
import com.velbeno.vimbox_hw.domain.parser.tags.VimContentMarker
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagAttribute
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagGroup
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagName
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValidator
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValue
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValueSubtree
import com.velbeno.vimbox_hw.domain.parser.tags.VimText

import java.nio.charset.StandardCharsets

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.hasAnnotation
import kotlin.reflect.full.primaryConstructor

import org.jsoup.Jsoup
import org.jsoup.nodes.Comment
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Parser

import timber.log.Timber

/**
 * parserConfig supplies only the exclusion strategies, which are looked up by the exact Java class
 * of each built tag.
 */
class VimLessonParser(private val parserConfig: ParserConfig = ParserConfig()) : IVimLessonParser {

    /**
     * Collapses any run of whitespace, including newlines, to a single space inside text values.
     */
    private val spacesRegexp = "\\s+".toRegex()

    override fun parse(xml: String): VimTagContainer {
        // FakeRootContainer.wrap gives the input a single root element, because parseAsHtml keeps
        // only the first child of body.
        return parse(FakeRootContainer.wrap(xml), FakeRootContainer::class)
    }

    fun <T : Any> parse(xml: String, rootNodeClass: KClass<T>): T {
        val rootNode = parseAsHtml(xml)

        return rootNode.parseNode(rootNodeClass)
    }

    /**
     * The order matters: constructor annotations are checked first, attributes are filled next,
     * and the value parameter is filled last. Parameters left out of the map fall back to their
     * Kotlin default values in callBy.
     */
    private fun <T : Any> Node.parseNode(cls: KClass<T>): T {
        val constructor = cls.primaryConstructor ?: throw IllegalArgumentException(
            "VimTag classes must have primary constructor"
        )
        checkCorrectness(constructor, cls)

        // Kept mutable because the value parameter's entry is added below.
        val attributes = this.prepareAttributes(cls, constructor).toMutableMap()
        val valueParam = constructor.parameters.find { it.hasAnnotation<VimTagValue>() }
        // When true, extractGroupValue appends the content of the subtree attribute as child nodes
        // before reading the children.
        val shouldFillValueFromText = constructor.parameters.any { it.hasAnnotation<VimTagValueSubtree>() }

        if (valueParam != null) {
            val possibleTags = mutableSetOf<KClass<*>>()
            cls.findAnnotation<VimContentMarker>()?.let { marker ->
                possibleTags += when (marker.contentType) {
                    ContentTypeMarker.AnyContent -> ANY_CONTENT
                    ContentTypeMarker.TextContent -> TEXT_CONTENT
                }
            }
            cls.findAnnotation<VimTagGroup>()?.let {
                possibleTags += it.canContains
            }
            // With no allowed child classes the value is read as plain text. For example, a class
            // with VimTagValue but neither marker annotation gets a single VimText.
            if (possibleTags.isNotEmpty()) {
                val possibleNodesNames = extractPossibleChildren(possibleTags.toTypedArray())

                // Passing false means any child tag not in the allowed set raises a validation
                // error.
                attributes[valueParam] =
                    this.extractGroupValue(cls, possibleNodesNames, false, shouldFillValueFromText)
            } else {
                attributes[valueParam] = this.extractPlainValue(cls)
            }

            return constructor.callBy(attributes).also { validate(it) }
        } else {
            val ignoreChilds = cls.hasAnnotation<IgnoreAllChilds>()
            // childNodeSize also counts whitespace text nodes, so even a line break between the
            // tags fails unless IgnoreAllChilds is present.
            if (this.childNodeSize() > 0 && !ignoreChilds) {
                validationError("Cannot find value parameter in ${cls.qualifiedName}", this)
            }

            return constructor.callBy(attributes).also { validate(it) }
        }
    }

    /**
     * Decodes only the first non-blank text child. Jsoup's append parses the decoded string as
     * HTML, so encoded markup becomes real child elements. If no text is non-blank, the element is
     * left unchanged.
     */
    private fun Node.replaceBase64ContentWithHtmlTree() {
        if (this !is Element) {
            throw IllegalArgumentException("Only tag with content (not leaf node) can be unwraped as Base64")
        }
        this.childNodes()
            .filterIsInstance<TextNode>()
            .firstOrNull { !it.wholeText.isNullOrBlank() }
            ?.also {
                val content = (unpackBase64(it.wholeText))
                this.empty()
                this.append(content)
            }
    }

    /**
     * Internal validation runs first, so a failing VimTagValidator stops the tag before any
     * exclusion strategy is consulted.
     */
    private fun validate(tag: Any) {
        internalValidate(tag)
        externalValidate(tag)
    }

    private fun externalValidate(tag: Any) {
        @Suppress("UNCHECKED_CAST")
        (parserConfig.exclusionStrategies[tag.javaClass] as? ExclusionStrategy<Any>)?.also {
            it.shouldFail(tag)?.also { result ->
                if (result.exclude) {
                    throw VimParserValidationException(
                        result.message ?: "${tag.getTagName()} excluded by config",
                        null,
                        tag.getTagName()
                    )
                }
            }
        }
    }

    private fun internalValidate(tag: Any) {
        tag::class.findAnnotation<VimTagValidator>()?.also {
            // A new validator instance is created for each validated tag by calling its primary
            // constructor with no arguments.
            val validatorConstructor = it.validator.primaryConstructor ?: throw VimParserException(
                "Validator class ${it.validator} must have non-args primary constructor",
                tag.getTagName()
            )
            // Takes the first member annotated with Validation and calls it with the validator
            // instance and the tag.
            val validationFun = it.validator.members.find { member -> member.hasAnnotation<Validation>() }
                ?: throw VimParserException("Cannot find validator function", tag.getTagName())

            try {
                validationFun.call(validatorConstructor.call(), tag)
            } catch (error: Exception) {
                // Reflective calls wrap thrown exceptions, so rethrowing the cause surfaces the
                // validator's own exception type to callers.
                throw error.cause ?: error
            }
        }
    }

    /**
     * Every constructor parameter must carry exactly one of VimTagAttribute or VimTagValue. A
     * parameter with only other annotations, such as Base64 alone, fails the xor check. A
     * parameter with no annotations at all is reported in the final missing-annotations error.
     */
    private fun checkCorrectness(constructor: KFunction<*>, cls: KClass<*>) {
        val noInfoParams = mutableListOf<KParameter>()
        val nodeValueParams = mutableListOf<KParameter>()
        val attributesMap = mutableMapOf<String, KParameter>()

        constructor.parameters.forEach {
            if (it.annotations.isEmpty()) {
                noInfoParams += it
                return@forEach
            }

            val attrAnn = it.findAnnotation<VimTagAttribute>()
            val valueAnn = it.findAnnotation<VimTagValue>()
            if ((attrAnn != null) xor (valueAnn != null)) {
                when (valueAnn) {
                    null -> {
                        val attrName = attrAnn!!.name
                        // Two parameters that map to the same attribute name would compete for one
                        // attribute value, so the class is rejected.
                        if (attributesMap[attrName] != null) {
                            throw VimParserException("Found duplicated $attrName properties in $cls", cls.getTagName())
                        }
                        attributesMap[attrName] = it
                    }
                    else -> nodeValueParams += it
                }
            } else throw VimParserException(
                "$it of $cls cannot be attribute and value at the same time",
                cls.getTagName()
            )
        }

        if (nodeValueParams.size > 1) {
            throw VimParserException(
                "Found several properties with ${VimTagValue::class.simpleName} annotation in $cls",
                cls.getTagName()
            )
        }

        if (noInfoParams.isNotEmpty()) {
            throw VimParserException(
                "Annotations are missing in class $cls for some constructor parameters: ${noInfoParams.map { it.name }}",
                cls.getTagName()
            )
        }
    }

    private fun <T : Any> Node.extractGroupValue(
        cls: KClass<T>,
        possibleChildren: Map<String, KClass<*>>,
        ignoreUnknownChilds: Boolean,
        shouldFillValueFromText: Boolean
    ): List<Any> {
        // Text children are kept only when the class has ContainsText. Otherwise extractText
        // returns null and the text is dropped.
        val brTagPresented = cls.hasAnnotation<ContainsText>()

        if (cls.hasAnnotation<Base64>()) {
            this.replaceBase64ContentWithHtmlTree()
        }

        // This requires at least one constructor parameter annotated with both VimTagValueSubtree
        // and VimTagAttribute, otherwise index 0 throws. The attribute is removed only from a
        // fresh local map, and its value is appended as child markup.
        if (shouldFillValueFromText) {
            val attributesMap = extractAttributeMap()

            val tagValueSubtreeParam = cls.primaryConstructor!!.parameters
                .filter {
                    it.hasAnnotation<VimTagValueSubtree>()
                            && it.hasAnnotation<VimTagAttribute>()
                }
            val paramAttrName = tagValueSubtreeParam[0].findAnnotation<VimTagAttribute>()!!.name
            val attrWithBase64Content = attributesMap.remove(paramAttrName)
            if (this !is Element) {
                throw IllegalArgumentException("Node ${this.getTagName()} must be Element")
            }
            this.append(attrWithBase64Content?.value)
        }
        val nodes = removeEmptyTrailingsAndLeadings()
        val values = ArrayList<Any>(nodes.size)

        // nodes may grow while iterating when a tag is unwrapped
        var index = 0
        // An unwrapped tag's trimmed children are inserted right after it and processed next,
        // checked against this node's allowed children. For example, [a, U, b] with U holding [x,
        // y] becomes [a, U, x, y, b], with the index pointing at x.
        while (index < nodes.size) {
            val xmlNode = nodes[index]
            index++
            when (xmlNode) {
                is TextNode -> brTagPresented.extractText(xmlNode)?.let { values.add(it) }
                is Comment -> Timber.d("ignoring \"${xmlNode.nodeName()}\" inside \"${this.nodeName()}\"")
                is Element -> {
                    val possibleNode = possibleChildren[xmlNode.nodeName()]

                    when {
                        // skip tag
                        possibleNode?.hasAnnotation<Skip>() == true -> Unit

                        // unwrap tag
                        possibleNode?.hasAnnotation<Unwrap>() == true -> {
                            nodes.addAll(index, xmlNode.removeEmptyTrailingsAndLeadings())
                        }

                        // default behaviour for unknown tags is fail
                        !ignoreUnknownChilds && possibleNode == null -> validationError(
                            "${this.nodeName()} can't contain ${xmlNode.nodeName()}",
                            xmlNode
                        )

                        // skip unknown tags - could be too much output
                        possibleNode == null -> {
                            Timber.d("ignoring \"${xmlNode.nodeName()}\" inside \"${this.nodeName()}\"")
                        }

                        else -> values.add(xmlNode.parseNode(possibleNode))
                    }

                }
                else -> unknownTagError("Unknown child node ${xmlNode.nodeName()}", xmlNode)
            }
        }
        return values
    }

    /**
     * The receiver is the ContainsText flag. For example, "  hi\n  there " becomes " hi there ",
     * and whitespace-only text becomes a single " " that is still kept.
     */
    private fun Boolean.extractText(node: Node): VimText? = when {
        // just skip
        !this -> null
        // remove meaningless whitespaces
        else -> (node as? TextNode)?.wholeText?.replace(spacesRegexp, " ")
            ?.takeIf { it.isNotEmpty() }
            ?.let { VimText(it) }
    }

    private fun Node.extractPlainValue(cls: KClass<*>): Any {
        val nodes = this.removeEmptyTrailingsAndLeadings()
        // After trimming, more than one child (including inner whitespace between tags) makes this
        // an error.
        if (nodes.size > 1) {
            validationError("${cls.simpleName} is not a group node", this)
        }
        val brTagPresented = cls.annotations.any { it.annotationClass == ContainsText::class }

        // An empty node, a single element child, or a class without ContainsText all yield
        // VimText("").
        return nodes.firstOrNull()?.let { brTagPresented.extractText(it) } ?: VimText("")
    }

    /**
     * Only blank text at the edges is dropped; blank text between other nodes is kept.
     */
    private fun Node.removeEmptyTrailingsAndLeadings(): MutableList<Node> {
        return childNodes()
            .dropWhile { it is TextNode && it.isBlank }
            .dropLastWhile { it is TextNode && it.isBlank }
            .toMutableList()
    }

    private fun Node.prepareAttributes(cls: KClass<*>, constructor: KFunction<*>): Map<KParameter, Any?> {
        val attributes = mutableMapOf<KParameter, Any?>()
        // Matched entries are removed from this map, so whatever remains afterwards counts as
        // unknown attributes.
        val nodeAttributes = this.extractAttributeMap()

        constructor.parameters
            .filter { it.hasAnnotation<VimTagAttribute>() }
            .mapNotNull { parameter ->
                val annotation = parameter.findAnnotation<VimTagAttribute>()
                nodeAttributes.remove(annotation!!.name)?.let { attribute ->
                    attributes[parameter] = attribute.value.let {
                        when {
                            // Blank or null values are passed through as they are, because only
                            // non-blank values are Base64-decoded.
                            parameter.hasAnnotation<Base64>() -> if (it.isNullOrBlank()) it else unpackBase64(it)
                            else -> it
                        }
                    }

                    // Makes the let return non-null so the fallback branch runs only when the
                    // attribute is absent.
                    Unit
                } ?: when {
                    // Nullability is checked before isOptional, so a nullable parameter with a
                    // default receives null rather than its default.
                    parameter.type.isMarkedNullable -> attributes.put(parameter, null)
                    // may be null with default value
                    parameter.isOptional -> {}
                    else -> validationError("Cannot find value for attribute ${annotation.name}", this)
                }
            }

        // Leftover attributes fail the parse unless the class is annotated
        // IgnoreUnknownAttributes.
        if (nodeAttributes.isNotEmpty()) {
            val ignoreUnknown = cls.hasAnnotation<IgnoreUnknownAttributes>()
            if (!ignoreUnknown) {
                unknownAttributeError("Unknown attributes: ${nodeAttributes.keys}", this)
            }
        }

        return attributes
    }

    /**
     * Keyed by attribute name, mutable so that callers can remove the entries they consume.
     */
    private fun Node.extractAttributeMap() = this.attributes().associateBy { it.key }.toMutableMap()

    /**
     * Maps each allowed class by its VimTagName. A class without that annotation throws, and when
     * two classes share a name, associate keeps the later one.
     */
    private fun extractPossibleChildren(canContains: Array<out KClass<*>>): Map<String, KClass<*>> =
        canContains.associate {
            (it.findAnnotation<VimTagName>()?.name
                ?: throw VimParserException(VimTagGroup::class.toString() + " annotation must contains only tags")) to
                it
        }

    private fun unknownAttributeError(
        message: String,
        problemNode: Node
    ): Nothing {
        // Uses parentNode, which may give null, whereas the other error helpers use parent() with
        // a "root" fallback.
        throw VimParserUnknownAttributeException(
            message,
            problemNode.parentNode()?.nodeName(),
            problemNode.nodeName()
        )
    }

    private fun unknownTagError(
        message: String,
        problemNode: Node
    ): Nothing {
        throw VimParserUnknownTagException(
            message,
            problemNode.parent()?.nodeName() ?: "root",
            problemNode.nodeName()
        )
    }

    private fun validationError(
        message: String,
        problemNode: Node
    ): Nothing {
        throw VimParserValidationException(
            message,
            problemNode.parent()?.nodeName() ?: "root",
            problemNode.nodeName()
        )
    }

    /**
     * Walks up to the top, prepending "/" and each name. For example, c inside b inside a gives
     * "/a/b/c", preceded by the names of any ancestors above a.
     */
    private fun collectPath(node: Node?, builder: StringBuilder = StringBuilder()): String {
        var current = node
        while (current != null) {
            val parentNode = current.parentNode()
            builder.insert(0, current.nodeName()).insert(0, "/")
            current = parentNode
        }
        return builder.toString()
    }

    private fun Any.getTagName(): String? {
        return this::class.findAnnotation<VimTagName>()?.name
    }

    private fun KClass<*>.getTagName(): String? {
        return this.findAnnotation<VimTagName>()?.name
    }

    private fun parseAsHtml(html: String): Node {
        // The HTML parser lowercases tag names, which must then match the VimTagName values. An
        // input with an empty body makes childNode(0) throw.
        return Jsoup.parse(html, "", Parser.htmlParser()).body().childNode(0)
    }

    private fun unpackBase64(value: String): String =
        String(android.util.Base64.decode(value, android.util.Base64.DEFAULT), StandardCharsets.UTF_8).trim()
}
