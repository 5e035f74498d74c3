/*
 * Container for a synthetic fake-root tag that accepts any content and text. Its wrap function
 * encloses raw XML in one fake-root element.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagName("fake-root")
class FakeRootContainer(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer {

    companion object {
        fun wrap(xml: String): String {
            return """<fake-root>$xml</fake-root>"""
        }
    }
}
