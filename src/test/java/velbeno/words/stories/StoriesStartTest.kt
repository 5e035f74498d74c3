package velbeno.words.stories

import backend.StubBackend
import backend.TabsFeedRoutes
import org.junit.Test
import velbeno.words.start.StartTestBase

/**
 * From the start: the stories the school published show on the home feed; a story opens on its first
 * page, a tap on the right goes on (to a video page, then to the next story), a tap on the left goes back, and the
 * page's main button opens its link in the app.
 */
class StoriesStartTest : StartTestBase() {

    private fun page(title: String, video: String? = null) = mapOf(
        "template" to (if (video == null) "template_1" else "video"), "background" to mapOf("color" to "#203040"),
        "titles" to listOf(mapOf("text" to title), mapOf("text" to "")), "images" to listOf(mapOf("url" to null), mapOf("url" to null)),
        "buttons" to listOf(mapOf("text" to "Open", "action" to "open_link", "payload" to mapOf("url" to "https://service.example/stories"))),
        "videos" to video?.let { listOf(mapOf("url" to it)) }
    )

    private fun story(id: Int, vararg pages: Map<String, Any?>) = mapOf(
        "storyId" to id, "thumbnail" to mapOf("image" to mapOf("url" to null), "caption" to mapOf("text" to "Story $id")),
        "pages" to pages.toList()
    )


    @Test
    fun watchStoriesPageByPage() {
        runner.launch()
        StubBackend.state.part("tabs-feed") { TabsFeedRoutes.TabsFeedState() }.stories +=
            listOf(story(1, page("Words for travel"), page("A video about trains", video = "https://video.example/trains.mp4")),
                story(2, page("Phrasal verbs")))
        runner.signIn()
        runner.step("tap \"Story 1\"")
        assertShown("Words for travel")
        runner.step("touch recycler_view right")
        assertShown("A video about trains")
        runner.step("touch recycler_view left")
        assertShown("Words for travel")
        runner.step("touch recycler_view right")
        runner.step("touch recycler_view right")
        assertShown("Phrasal verbs")
        runner.step("tap \"Open\"")
        assertNotShown("Phrasal verbs")
    }
}
