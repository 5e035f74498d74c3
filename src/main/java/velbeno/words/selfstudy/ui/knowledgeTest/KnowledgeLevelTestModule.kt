/*
 * Provides the knowledge test for injection by reading the knowledge-test.json asset as UTF-8 text
 * and parsing it with Gson into a KnowledgeTest.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest

@Module
class KnowledgeLevelTestModule {

    @Provides
    fun provideKnowledgeTest(context: Context) : KnowledgeTest {
        val stream = context.assets.open("knowledge-test.json")
        val size = stream.available()
        // The buffer is sized from available(), and one read call fills it before the stream is
        // closed.
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()
        val stringFromFile  = String(buffer, charset("UTF-8"))
        return try {
            Gson().fromJson(stringFromFile, KnowledgeTest::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson("", KnowledgeTest::class.java)
        }
    }
}
