/*
 * Stand-in backend routes of my words, the dictionary and the wordset catalog (DictionaryApi, WordDomainApi,
 * SearchWordApi, SearchWordsetApi). The dictionary and the catalog are this server's own small data;
 * every answer is worked out from the request against them.
 */
package backend

object WordsRoutes : BackendRoutes {

    class Meaning(
        val id: Long,
        val wordId: Int,
        val text: String,
        val translation: String,
        val partOfSpeechCode: String,
        val transcription: String,
        val difficultyLevel: Int,
        val examples: List<String>,
        /** An irregular verb's past forms. */
        val pastTense: String? = null,
        val pastParticiple: String? = null
    )

    /** A catalog wordset; [interestIds] are the interests (AuthSettingsRoutes.INTERESTS) it is recommended for. */
    class CatalogWordset(val id: Int, val title: String, val subtitle: String, val meaningIds: List<Long>, val interestIds: List<Int> = emptyList())

    class WordsState {
        val meanings = LinkedHashMap<Long, Meaning>()
        val wordsets = LinkedHashMap<Int, CatalogWordset>()
        /** Daily exercises done, by day ("yyyy-MM-dd"), and wrong answers by meaning id. */
        val finishedExercisesByDay = java.util.concurrent.ConcurrentHashMap<String, Int>()
        val wrongAnswers = java.util.concurrent.ConcurrentHashMap<Long, Int>()
        val exercisesPerDay = 3
        /** My daily exercise settings: exercises a day and words in one exercise. */
        val exerciseSettings = java.util.concurrent.ConcurrentHashMap(mapOf("dailyExerciseCount" to 3, "wordsInExerciseCount" to 10))
        /** My own wordsets' ids (the user's wordsets on this server). */
        val myWordsetIds: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()
        /** My wordsets' titles and meaning ids, by wordset id (new ids count on from 1000). */
        val myWordsets = java.util.concurrent.ConcurrentHashMap<Int, MutableMap<String, Any?>>()
        val nextWordsetId = java.util.concurrent.atomic.AtomicInteger(1000)
        /** My words' right answers in trainings (the answers my devices sent), by meaning id; six make a word learned. */
        val correctAnswers = java.util.concurrent.ConcurrentHashMap<Long, Int>()
        /** My words on this server: meaning id to the time (ms) it was last updated, in the order added. */
        val myWords: MutableMap<Long, Long> = java.util.Collections.synchronizedMap(LinkedHashMap())

        /** A wordset of mine with these words, as another device of mine made it; its id. */
        fun addMyWordset(title: String, meaningIds: List<Long>): Int {
            val id = nextWordsetId.incrementAndGet()
            myWordsets[id] = mutableMapOf("id" to id, "title" to title, "subtitle" to null, "source" to "other", "meaningIds" to meaningIds.toMutableList())
            myWordsetIds += id
            meaningIds.forEach { myWords[it] = System.currentTimeMillis() - 1000 }
            return id
        }
    }

    /** The words part's state (its dictionary seeded), for the parts whose answers hold words. */
    fun words(state: BackendState) = state.part("words") { WordsState().apply { seed() } }

    private fun WordsState.seed() {
        var id = 100L
        fun add(wordId: Int, text: String, pos: String, transcription: String, level: Int, vararg translations: Pair<String, String>) {
            translations.forEach { (translation, example) ->
                meanings[++id] = Meaning(id, wordId, text, translation, pos, transcription, level, listOf(example))
            }
        }
        add(1, "run", "v", "rʌn", 1, "бежать" to "I [run] every morning.", "управлять" to "She [runs] a small shop.")
        add(2, "house", "n", "haʊs", 1, "дом" to "Their [house] is big.")
        add(3, "apple", "n", "ˈæp(ə)l", 1, "яблоко" to "An [apple] a day.")
        add(4, "book", "n", "bʊk", 1, "книга" to "I read a [book].", "бронировать" to "[Book] a table for two.")
        add(5, "travel", "v", "ˈtræv(ə)l", 2, "путешествовать" to "We [travel] a lot.")
        add(6, "ticket", "n", "ˈtɪkɪt", 2, "билет" to "Two [tickets], please.")
        add(7, "airport", "n", "ˈeəpɔːt", 2, "аэропорт" to "Meet me at the [airport].")
        add(8, "luggage", "n", "ˈlʌɡɪdʒ", 3, "багаж" to "My [luggage] is lost.")
        wordsets[1] = CatalogWordset(1, "Basics", "First words", meanings.values.filter { it.difficultyLevel == 1 }.map { it.id })
        wordsets[2] = CatalogWordset(2, "Travel", "At the airport", meanings.values.filter { it.wordId in 5..8 }.map { it.id }, listOf(1))
    }

    /** A word of mine with my progress on it. */
    private fun WordsState.userWord(meaningId: Long): Map<String, Any> {
        val right = correctAnswers[meaningId] ?: 0
        return mapOf("meaningId" to meaningId, "correctAnswersNumber" to right, "progress" to minOf(1.0, right / 6.0), "isLearned" to (right >= 6))
    }

    private fun WordsState.search(text: String): Map<Int, List<Meaning>> = meanings.values
        .filter { it.text.startsWith(text, ignoreCase = true) || it.translation.contains(text, ignoreCase = true) }
        .groupBy { it.wordId }

    private fun Meaning.toApi(state: WordsState, host: String?) = mapOf(
        "id" to id,
        "soundUrl" to host?.let { "http://$it/api/v1/dictionary/sounds/$id" },
        "difficultyLevel" to difficultyLevel,
        "partOfSpeechCode" to partOfSpeechCode,
        "text" to text,
        "transcription" to transcription,
        "translation" to mapOf("text" to translation),
        "examples" to examples.map { mapOf("text" to it) },
        "meaningsWithIdenticalSpelling" to state.meanings.values.filter { it.wordId == wordId }
            .map { mapOf("meaningId" to it.id, "translation" to mapOf("text" to it.translation), "frequencyPercent" to 100.0 / state.meanings.values.count { m -> m.wordId == wordId }) },
        "isGold3000" to (difficultyLevel == 1),
        // the wrong options of a quiz on it: other words of the dictionary
        "alternatives" to state.meanings.values.filter { it.wordId != wordId }.distinctBy { it.wordId }.take(3)
            .map { mapOf("text" to it.text, "translation" to mapOf("text" to it.translation)) },
        "properties" to pastTense?.let { mapOf("irregular" to true, "pastTense" to it, "pastParticiple" to pastParticiple) }
    )

    private fun CatalogWordset.toApi() = mapOf(
        "id" to id,
        "title" to title,
        "subtitle" to subtitle,
        "source" to "cms",
        "wordsCount" to meaningIds.size,
        "words" to meaningIds.map { mapOf("meaningId" to it) }
    )

    /** The interests the signed-in user chose (AuthSettingsRoutes), or null when none. */
    private fun accountInterests(call: Call, state: BackendState): List<Int>? {
        val account = state.accounts.byAuthorization(call) ?: return null
        return state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.interests[account.id]?.takeIf { it.isNotEmpty() }
    }

    private fun compilation(id: Int, title: String, type: String, wordsets: List<CatalogWordset>) = mapOf(
        "id" to id,
        "title" to title,
        "type" to type,
        "wordsets" to mapOf(
            "data" to wordsets.map { mapOf("id" to it.id, "title" to it.title, "subtitle" to it.subtitle, "wordsCount" to it.meaningIds.size) },
            "meta" to meta(wordsets.size, 1, maxOf(1, wordsets.size))
        )
    )

    /** The asked page (from 1) and page size. */
    private fun pageOf(call: Call) = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) to (call.query["pageSize"]?.toIntOrNull() ?: 30).coerceAtLeast(1)

    private fun meta(total: Int, page: Int, pageSize: Int) =
        mapOf("total" to total, "currentPage" to page, "lastPage" to maxOf(1, (total + pageSize - 1) / pageSize))

    override fun install(routes: Routes, state: BackendState) {
        val words = words(state)

        // MyWordsApi.deleteWordset: removes one of my wordsets; one this server doesn't hold is not found
        routes.delete("/api/v1/wordsets") { call ->
            val id = call.jsonTree().asJsonObject.get("wordsetId")?.asInt
            if (id != null && words.myWordsetIds.remove(id)) json(mapOf("wordsetId" to id)) else notFound("no such wordset")
        }

        // MyWordsApi.createWordset / createSearchWordset: a new wordset of mine, empty
        fun createWordset(title: String?, subtitle: String?, source: String): Map<String, Any?> {
            val id = words.nextWordsetId.incrementAndGet()
            words.myWordsetIds.add(id)
            val wordset = mutableMapOf<String, Any?>("id" to id, "title" to title, "subtitle" to subtitle, "source" to source, "meaningIds" to mutableListOf<Long>())
            words.myWordsets[id] = wordset
            return wordset.filterKeys { it != "meaningIds" } + ("wordsCount" to 0)
        }
        routes.post("/api/v1/wordsets/search") { _ -> json(createWordset("Search", null, "words_app")) }
        routes.post("/api/v1/wordsets") { call ->
            val body = call.jsonTree().asJsonObject
            json(createWordset(body.get("title")?.asString, body.get("subtitle")?.takeUnless { it.isJsonNull }?.asString, "other"))
        }

        // MyWordsApi.getWordsets / getWordsetWords: my wordsets, and one's words as my words
        routes.get("/api/v1/wordsets") { _ ->
            @Suppress("UNCHECKED_CAST")
            json(words.myWordsetIds.sorted().mapNotNull { words.myWordsets[it] }
                .map { wordset -> wordset.filterKeys { it != "meaningIds" } + ("wordsCount" to (wordset["meaningIds"] as List<Long>).size) })
        }
        routes.get("/api/v1/wordsets/{id}/words") { call ->
            val id = call.param("id").toIntOrNull()
            @Suppress("UNCHECKED_CAST")
            val meaningIds = words.myWordsets[id]?.takeIf { id in words.myWordsetIds }?.get("meaningIds") as? List<Long>
                ?: return@get notFound("no such wordset")
            json(meaningIds.map { mapOf("meaningId" to it, "progress" to 0.0, "isLearned" to false) })
        }

        // MyWordsApi.addWordsToWordset: the meanings join my wordset (or a lesson's, which becomes mine) and my words;
        // the answer is them as my words
        routes.post("/api/v1/wordsets/{id}/words") { call ->
            val id = call.param("id").toIntOrNull() ?: 0
            @Suppress("UNCHECKED_CAST")
            val meaningIds = (words.myWordsets[id] ?: HomeworkRoutes.lessonWordsetToMine(state, id))?.get("meaningIds") as? MutableList<Long>
                ?: return@post notFound("no such wordset")
            val added = call.jsonTree().asJsonObject.getAsJsonArray("meaningIds").map { it.asLong }.filter { it in words.meanings }
            added.forEach { if (it !in meaningIds) meaningIds.add(it); words.myWords[it] = System.currentTimeMillis() }
            json(added.map { mapOf("meaningId" to it, "progress" to 0.0, "isLearned" to false) })
        }

        // MyWordsApi.updateWordset: a new title, subtitle or picture for my wordset; null fields stay
        routes.patch("/api/v1/wordsets/{id}") { call ->
            val id = call.param("id").toIntOrNull()
            val wordset = words.myWordsets[id] ?: return@patch notFound("no such wordset")
            val body = call.jsonTree().asJsonObject
            listOf("title", "subtitle").forEach { key -> body.get(key)?.takeUnless { it.isJsonNull }?.let { wordset[key] = it.asString } }
            @Suppress("UNCHECKED_CAST")
            json(wordset.filterKeys { it != "meaningIds" } + ("wordsCount" to (wordset["meaningIds"] as List<Long>).size))
        }

        // MyWordsApi.deleteWordsFromWordset: the meanings (comma-joined) leave my wordset
        routes.delete("/api/v1/wordsets/{id}/words") { call ->
            @Suppress("UNCHECKED_CAST")
            val meaningIds = words.myWordsets[call.param("id").toIntOrNull()]?.get("meaningIds") as? MutableList<Long>
                ?: return@delete notFound("no such wordset")
            val removed = call.query["meaningIds"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
            meaningIds.removeAll(removed)
            json(mapOf("removed" to removed.size))
        }

        // MyWordsApi.getWords: those of the asked meaning ids that are my words, with their learning state
        routes.get("/api/v1/words") { call ->
            val ids = call.query["meaningIds"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
            json(ids.filter { it in words.myWords }.map { words.userWord(it) })
        }

        // MyWordsApi.getAllWords: one page (from 1, 100 a page) of my words updated in [from, to)
        routes.get("/api/v1/words/updated") { call ->
            val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US)
            val from = call.query["from"]?.let { format.parse(it).time } ?: 0L
            val to = call.query["to"]?.let { format.parse(it).time } ?: Long.MAX_VALUE
            val page = call.query["page"]?.toIntOrNull() ?: 1
            // the bounds are whole seconds: a word changed within the last one is still counted
            val updated = synchronized(words.myWords) { words.myWords.filter { it.value / 1000 * 1000 in from..to }.keys.toList() }
            json(updated.drop((page - 1) * 100).take(100).map { words.userWord(it) })
        }

        // DictionaryApi.getMeanings: the meanings with the given ids
        routes.get("/api/v1/dictionary/meanings") { call ->
            val ids = call.query["ids"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
            json(ids.mapNotNull { words.meanings[it]?.toApi(words, call.header("host")) })
        }

        // a meaning's sound: this server has no voices, so it answers the word's text in place of the recording
        routes.get("/api/v1/dictionary/sounds/{id}") { call ->
            val meaning = words.meanings[call.param("id").toLongOrNull()] ?: return@get notFound()
            text(meaning.text)
        }

        // SearchWordsetApi.searchWordset: catalog wordsets whose title holds the text, one page of them
        routes.get("/api/v1/catalog/wordsets/search") { call ->
            val text = call.query["search"].orEmpty().trim()
            val pageSize = call.query["pageSize"]?.toIntOrNull() ?: 20
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val found = words.wordsets.values.filter { it.title.contains(text, ignoreCase = true) || it.subtitle.contains(text, ignoreCase = true) }
            json(mapOf("data" to found.drop(page * pageSize).take(pageSize).map {
                mapOf("id" to it.id, "wordsNum" to it.meaningIds.size, "title" to it.title, "imageUrl" to null)
            }))
        }

        // MyWordsApi.getCompilations / getCompilation: the catalog's compilations for the signed-in user: the
        // wordsets recommended for the user's interests, then all wordsets; 307 while the user has no interests
        fun compilations(call: Call): List<Map<String, Any?>>? {
            val interests = accountInterests(call, state) ?: return null
            return listOf(
                compilation(1, "Recommended for you", "recommendation", words.wordsets.values.filter { it.interestIds.any { id -> id in interests } }),
                compilation(2, "All wordsets", "hlist", words.wordsets.values.toList())
            )
        }
        routes.get("/api/v1/catalog/compilations") { call ->
            val all = compilations(call) ?: return@get error(307, "no interests")
            val (page, pageSize) = pageOf(call)
            json(mapOf("data" to all.drop((page - 1) * pageSize).take(pageSize), "meta" to meta(all.size, page, pageSize)))
        }
        routes.get("/api/v1/catalog/compilations/{id}") { call ->
            val compilation = compilations(call)?.firstOrNull { it["id"] == call.param("id").toIntOrNull() } ?: return@get notFound()
            @Suppress("UNCHECKED_CAST")
            val wordsets = (compilation["wordsets"] as Map<String, Any?>)["data"] as List<Any?>
            val (page, pageSize) = pageOf(call)
            json(compilation + ("wordsets" to mapOf("data" to wordsets.drop((page - 1) * pageSize).take(pageSize), "meta" to meta(wordsets.size, page, pageSize))))
        }

        // WordDomainApi.getCatalogWordset
        routes.get("/api/v1/catalog/wordsets/{id}") { call ->
            val wordset = words.wordsets[call.param("id").toIntOrNull()] ?: return@get notFound()
            json(wordset.toApi())
        }

        // DictionaryApi.searchMeanings: the same search, in the dictionary's own form
        routes.get("/api/v1/dictionary/search") { call ->
            val text = call.query["search"].orEmpty().trim()
            if (text.isEmpty()) return@get error(400, "empty search")
            json(words.search(text).map { (wordId, meanings) ->
                mapOf(
                    "id" to wordId,
                    "text" to meanings.first().text,
                    "meanings" to meanings.map {
                        mapOf("id" to it.id, "text" to it.text, "translation" to it.translation, "partOfSpeechCode" to it.partOfSpeechCode)
                    }
                )
            })
        }

        // SearchWordApi.searchWords: words starting with the text, or whose translation holds it
        routes.get("/api/v1/search/words") { call ->
            val text = call.query["search"].orEmpty().trim()
            if (text.isEmpty()) return@get error(400, "empty search")
            json(words.search(text).map { (wordId, meanings) ->
                mapOf(
                    "id" to wordId,
                    "text" to meanings.first().text,
                    "meanings" to meanings.map {
                        mapOf(
                            "id" to it.id, "text" to it.text, "translation" to it.translation,
                            "partOfSpeechCode" to it.partOfSpeechCode, "transcription" to it.transcription
                        )
                    }
                )
            })
        }

        // TrainingApi.getExerciseSettings / updateExerciseSettings: my daily exercise settings as last sent
        routes.get("/api/v1/exercises/settings") { _ -> json(words.exerciseSettings) }
        routes.put("/api/v1/exercises/settings") { call ->
            val body = call.jsonTree().asJsonObject
            listOf("dailyExerciseCount", "wordsInExerciseCount").forEach { key ->
                body.get(key)?.asInt?.let { words.exerciseSettings[key] = it }
            }
            json(words.exerciseSettings)
        }

        // TrainingApi.getExercises: today's daily exercises, made from my words (as many as the settings ask, each of
        // the settings' size); as many as were done today come finished
        routes.get("/api/v1/exercises") { _ ->
            val today = java.time.LocalDate.now()
            val done = words.finishedExercisesByDay[today.toString()] ?: 0
            val mine = synchronized(words.myWords) { words.myWords.keys.toList() }
            json(mine.chunked(words.exerciseSettings.getValue("wordsInExerciseCount")).take(words.exerciseSettings.getValue("dailyExerciseCount"))
                .mapIndexed { index, meaningIds ->
                    mapOf("id" to today.dayOfYear * 10 + index + 1, "title" to "Exercise ${index + 1}",
                        "finishedAt" to if (index < done) System.currentTimeMillis() else null, "meaningIds" to meaningIds)
                })
        }

        // TrainingApi.finishExercise: a daily exercise done today counts in today's statistics
        routes.post("/api/v1/exercises/{id}/finish") { call ->
            call.param("id").toIntOrNull() ?: return@post notFound("no such exercise")
            words.finishedExercisesByDay.merge(java.time.LocalDate.now().toString(), 1, Int::plus)
            json(emptyMap<String, Any>())
        }

        // TrainingApi.sendTrainingEvents: my trainings' answers; a right one moves the word on, a wrong one back (and
        // counts among the difficult words); the new card of a word is no answer
        routes.post("/api/v1/trainings/events") { call ->
            call.jsonTree().asJsonArray.map { it.asJsonObject }.filter { it.get("type")?.asString == "answer" && it.get("meaningId")?.isJsonNull == false }
                .forEach { event ->
                    val id = event.get("meaningId").asLong
                    val details = com.google.gson.JsonParser.parseString(event.get("detailsJsonString").asString).asJsonObject
                    if (details.get("mechanics")?.asString == "SHOW") return@forEach
                    when (details.get("answer")?.asString) {
                        "RIGHT" -> words.correctAnswers.merge(id, 1, Int::plus)
                        "WRONG" -> {
                            words.correctAnswers.compute(id) { _, n -> maxOf((n ?: 0) - 1, 0) }
                            words.wrongAnswers.merge(id, 1, Int::plus)
                        }
                    }
                    if (id in words.myWords) words.myWords[id] = System.currentTimeMillis()
                }
            json(emptyMap<String, Any>())
        }

        // UserStatisticApi.getExercisesStatistic: the last days, oldest first, with the exercises done on each
        routes.get("/api/v1/statistics/exercises") { call ->
            val days = (call.query["days"]?.toIntOrNull() ?: 7).coerceIn(1, 366)
            val today = java.time.LocalDate.now()
            json(mapOf("days" to (days - 1 downTo 0).map { back ->
                val day = today.minusDays(back.toLong())
                mapOf(
                    "date" to day.toString() + "T00:00:00" + java.time.ZoneId.systemDefault().rules.getOffset(java.time.Instant.now()).id.replace("Z", "+00:00"),
                    "exerciseCount" to words.exercisesPerDay,
                    "finishedExerciseCount" to (words.finishedExercisesByDay[day.toString()] ?: 0)
                )
            }))
        }

        // UserStatisticApi.getDifficultWords: meanings by wrong answers, most first, one page of them (pages count
        // from 1, a lower page is the first)
        routes.get("/api/v1/statistics/difficult-words") { call ->
            val pageSize = (call.query["pageSize"]?.toIntOrNull() ?: 100).coerceAtLeast(1)
            val page = (call.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val ids = words.wrongAnswers.entries.sortedByDescending { it.value }.map { it.key }
            json(mapOf(
                "data" to ids.drop((page - 1) * pageSize).take(pageSize).map { mapOf("meaningId" to it) },
                "meta" to meta(ids.size, page, pageSize)
            ))
        }
    }
}
