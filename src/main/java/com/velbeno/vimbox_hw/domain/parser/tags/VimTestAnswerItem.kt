package com.velbeno.vimbox_hw.domain.parser.tags

//        <vim-test-item correct="true">
//            <text-inline>сэндвич с жареной грудкой фаршированный инжиром</text-inline>
//        </vim-test-item>

@VimTagName("vim-test-item")
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimTestAnswerItem(
    @VimTagValue override val elements: List<VimTag>,
    @VimTagAttribute("correct") val correct:String?
) : VimTagContainer
