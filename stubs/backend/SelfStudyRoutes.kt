/* Stand-in backend routes of the self-study course (see StubBackend.kt): the course the school publishes (levels,
 * lessons, their sessions of exercises), and each user's revisioned state documents (course progress, energy,
 * daily streak, tutorial) kept as the app sends them: a GET tells the current revision in x-etag (204 while the
 * user has none, 304 when the app has it already), a PUT is taken only under the current revision (412 otherwise);
 * the tutorial, which the app keeps under no revision till its first write, is read as 200 and written under none too. */
package backend

import com.google.gson.JsonElement
import java.util.concurrent.ConcurrentHashMap

object SelfStudyRoutes : BackendRoutes {

    /** One revisioned state document of a user; revision 1 stands before the first write. */
    class Document(var revision: Int = 1, var body: JsonElement? = null)

    class SelfStudyState {
        /** the published course: version, name and lessons (each with its sessions of exercises) */
        var course: Map<String, Any?> = defaultCourse()
        /** userId -> document name ("course", "energy", "daily-streak", "tutorial") -> document */
        val documents = ConcurrentHashMap<String, MutableMap<String, Document>>()
        /** userId -> the course level the user picked */
        val courseLevels = ConcurrentHashMap<String, String>()
    }

    override fun install(routes: Routes, state: BackendState) {
        val selfStudy = state.part("selfstudy") { SelfStudyState() }

        /** Self-study works for anonymous users as well: without an account the caller's token keys the state. */
        fun user(call: Call): String = state.accounts.byAuthorization(call)?.id?.toString() ?: call.header("Authorization").orEmpty()

        fun document(call: Call, name: String): Document =
            selfStudy.documents.getOrPut(user(call)) { ConcurrentHashMap() }.getOrPut(name) { Document() }

        fun read(call: Call, name: String): Reply {
            val document = document(call, name)
            val etag = mapOf("x-etag" to document.revision.toString())
            val body = document.body
            return when {
                // the app takes its tutorial from a 200 alone, under no revision: a user without one gets an empty one
                body == null && name != "tutorial" -> Reply(204, "", headers = etag)
                call.header("X-If-None-Match") == document.revision.toString() -> Reply(304, "", headers = etag)
                else -> Reply(200, gson.toJson(body ?: emptyMap<String, Any>()), headers = etag)
            }
        }

        fun write(call: Call, name: String): Reply {
            val document = document(call, name)
            synchronized(document) {
                val revision = call.header("X-If-Match")
                if (revision != document.revision.toString() && !(name == "tutorial" && revision.isNullOrEmpty())) {
                    return Reply(412, "", headers = mapOf("x-etag" to document.revision.toString()))
                }
                document.body = call.jsonTree()
                document.revision++
                return Reply(204, "", headers = mapOf("x-etag" to document.revision.toString()))
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun sessions(): List<Map<String, Any?>> =
            (selfStudy.course["lessons"] as List<Map<String, Any?>>).flatMap { it["sessions"] as List<Map<String, Any?>> }

        // SelfStudyApi
        routes.get("/api/v1/self-study/course") { json(selfStudy.course) }
        routes.get("/api/v1/self-study/course/currentVersion") {
            json(mapOf("version" to selfStudy.course["version"], "comment" to "", "createdAt" to ""))
        }
        routes.get("/api/v1/self-study/session/{sessionId}") { call ->
            val session = sessions().firstOrNull { it["id"].toString() == call.param("sessionId") } ?: return@get notFound()
            json(mapOf("exercises" to session["exercises"]))
        }
        for ((path, name) in listOf("state/course" to "course", "state/energy" to "energy",
                "state/daily-streak" to "daily-streak", "state/tutorial" to "tutorial")) {
            routes.get("/api/v1/self-study/$path") { read(it, name) }
            routes.put("/api/v1/self-study/$path") { write(it, name) }
        }
        routes.post("/api/v1/self-study/state/tutorial") { write(it, "tutorial") }
        routes.get("/api/v1/self-study/user/course-level") { call -> json(mapOf("level" to selfStudy.courseLevels[user(call)])) }
        routes.put("/api/v1/self-study/user/course-level") { call ->
            val level = call.jsonTree().asJsonObject.get("level")?.takeIf { !it.isJsonNull }?.asString
            if (level == null) selfStudy.courseLevels.remove(user(call)) else selfStudy.courseLevels[user(call)] = level
            json(mapOf("level" to level))
        }
    }

    private fun word(word: String, translation: String, wrong: String) = mapOf(
        "type" to "wordTapTranslate",
        "wordTapTranslate" to mapOf("title" to "Choose the translation", "word" to word,
            "options" to listOf(mapOf("answer" to translation, "isCorrect" to true), mapOf("answer" to wrong, "isCorrect" to false)))
    )

    /** A true-or-false card: the statement is true when it reads as the correct statement (the rule the app applies). */
    private fun statement(statement: String, correct: String, translation: String) = mapOf(
        "type" to "tinderWords",
        "tinderWords" to mapOf("title" to "True or false?", "statement" to statement, "isTrue" to (statement == correct),
            "correctStatement" to correct, "correctStatementTranslation" to translation)
    )

    private fun anagram(word: String, letters: List<String>, order: List<Int>) = mapOf(
        "type" to "anagram",
        "anagram" to mapOf("title" to "Make the word", "word" to word, "letters" to letters, "expectedLetterOrderIndices" to order)
    )

    /** An exercise of the mechanic [type], its data under the same name. */
    private fun exercise(type: String, title: String, vararg data: Pair<String, Any?>) = mapOf("type" to type, type to mapOf("title" to title, *data))

    private fun options(correct: String, wrong: String) =
        listOf(mapOf("answer" to correct, "isCorrect" to true), mapOf("answer" to wrong, "isCorrect" to false))

    private fun pictures(correct: String, wrong: String) = options(correct, wrong).map {
        it + ("image" to mapOf("url" to "https://selfstudy.example/images/${it["answer"]}.png", "width" to 200, "height" to 200))
    }

    /** A session of every other mechanic: pairs, listening, sentences, typed and pictured words, an anagram, then speaking (left out on a device with no speech recognizer). */
    private fun dailyRoutine() = listOf(
        exercise("findPairs", "Find the pairs", "firstColumn" to listOf("cat", "dog"), "secondColumn" to listOf("собака", "кошка"),
            "pairIndexInSecondColumn" to listOf(1, 0)),
        exercise("listenPrintTranslate", "Listen and type", "phraseForListening" to "good night", "acceptableAnswers" to listOf("спокойной ночи")),
        exercise("listenTapTranslate", "Listen and choose", "phraseForListening" to "morning", "options" to options("утро", "вечер")),
        exercise("listenTapImageTranslate", "Listen and choose the picture", "phraseForListening" to "apple", "needHideCaption" to false,
            "optionImages" to pictures("яблоко", "груша")),
        exercise("listenTapSequenceTranslate", "Listen and put the words in order", "phraseForListening" to "I drink tea",
            "words" to listOf("tea", "I", "drink"), "expectedWordOrderIndices" to listOf(1, 2, 0)),
        exercise("sentencePrintTranslate", "Translate the sentence", "sentence" to "Я пью чай", "acceptableAnswers" to listOf("I drink tea")),
        exercise("sentenceTapTranslate", "Choose the translation", "word" to "Я иду домой", "phraseForListening" to "I go home",
            "options" to options("I go home", "I go to school")),
        exercise("sentenceTapSequenceTranslate", "Make the sentence", "sentence" to "Я читаю книгу",
            "words" to listOf("a", "book", "I", "read"), "expectedWordOrderIndices" to listOf(2, 3, 0, 1)),
        exercise("wordPrintTranslate", "Type the translation of the word", "word" to "дом", "acceptableAnswers" to listOf("house", "home")),
        exercise("wordTapImageTranslate", "Choose the picture", "word" to "water", "optionImages" to pictures("вода", "молоко")),
        anagram("cat", listOf("t", "c", "a"), listOf(1, 2, 0)),
        exercise("listenSpeak", "Listen and repeat", "phraseForListening" to "thank you", "acceptableAnswers" to listOf("thank you")),
        exercise("sentenceSpeakTranslate", "Say it in English", "sentence" to "Доброе утро", "acceptableAnswers" to listOf("good morning"))
    )

    /** The course the school has published: two levels, each lesson of two sessions (the daily routine of one). */
    private fun defaultCourse(): Map<String, Any?> {
        fun lesson(id: Int, level: Int, name: String, stars: Int, vararg sessions: List<Map<String, Any?>>) = mapOf(
            "id" to id, "level" to level, "name" to name, "startCountRequired" to stars, "type" to "regular",
            "image" to mapOf("url" to "https://selfstudy.example/images/lesson-$id.png", "width" to 200, "height" to 200),
            "sessions" to sessions.mapIndexed { index, exercises -> mapOf("id" to id * 100 + index + 1, "exercises" to exercises) }
        )
        return mapOf(
            "version" to 1,
            "name" to "English every day",
            "lessons" to listOf(
                lesson(1, 1, "Greetings", 0,
                    listOf(word("hello", "привет", "пока"), statement("Good morning = доброе утро", "Good morning = доброе утро", "доброе утро")),
                    listOf(anagram("hi", listOf("i", "h"), listOf(1, 0)), word("goodbye", "до свидания", "здравствуйте"))),
                lesson(2, 1, "At the café", 1,
                    listOf(word("coffee", "кофе", "чай"), statement("Tea = кофе", "Tea = чай", "чай")),
                    listOf(word("water", "вода", "сок"), anagram("tea", listOf("a", "t", "e"), listOf(1, 2, 0)))),
                lesson(3, 2, "Travel", 3,
                    listOf(word("ticket", "билет", "поезд"), statement("Airport = аэропорт", "Airport = аэропорт", "аэропорт")),
                    listOf(word("luggage", "багаж", "паспорт"), anagram("bus", listOf("s", "b", "u"), listOf(1, 2, 0)))),
                lesson(4, 1, "Daily routine", 0, dailyRoutine())
            )
        )
    }
}
