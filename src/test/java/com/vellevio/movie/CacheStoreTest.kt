/*
 * Robolectric tests of the ORMLite cache tables, each on a fresh database. They cover CacheFileDao
 * adding, updating, querying and deleting, and SpeechDao keeping rows apart from it. They also
 * check that onUpgrade drops and recreates the tables.
 */
package com.vellevio.movie

import com.vellevio.movie.model.CacheFile
import com.vellevio.movie.model.CacheFileDao
import com.vellevio.movie.model.DatabaseHelp
import com.vellevio.movie.model.SpeechCacheFile
import com.vellevio.movie.model.SpeechDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new database before each test keeps counts such as the 2 below exact.
     */
    @Before
    fun freshDatabase() = newDatabase()

    @Test
    fun cacheFilesAreAddedUpdatedQueriedAndDeleted() {
        val dao = CacheFileDao(context)
        val file = CacheFile().apply { url = "https://a.example/1.jpg"; path = "/c/1" }
        // ORMLite writes the generated id back into file on create, and queryForId below relies on
        // it.
        dao.add(file)
        dao.add(CacheFile().apply { url = "https://a.example/2.jpg" })
        file.path = "/c/one"
        dao.update(file)
        // The update replaced "/c/1" with the new path.
        assertEquals("/c/one", dao.queryForId(file.id).path)
        assertEquals(2, dao.queryForAll().size)
        dao.delete(file)
        assertNull(dao.queryForId(file.id))
        assertEquals(listOf("https://a.example/2.jpg"), dao.queryForAll().map { it.url })
    }

    @Test
    fun speechFilesKeepTheirOwnTable() {
        val speech = SpeechDao(context)
        speech.add(SpeechCacheFile().apply { text = "おはよう"; path = "/s/1" })
        // This row lands in cache_file_info, so the speech list still holds only its one entry.
        CacheFileDao(context).add(CacheFile())
        assertEquals(listOf("おはよう"), speech.queryForAll().map { it.text })
        speech.delete(speech.queryForAll()[0])
        assertEquals(0, speech.queryForAll().size)
    }

    @Test
    fun upgradeDropsAndMakesTheTablesAgain() {
        CacheFileDao(context).add(CacheFile())
        val help = DatabaseHelp.getHelp(context)
        // Versions 1 and 2 are passed by hand to run the upgrade path directly.
        help.onUpgrade(help.writableDatabase, help.connectionSource, 1, 2)
        // The row added before is gone, so the tables were dropped.
        assertEquals(0, CacheFileDao(context).queryForAll().size)
        CacheFileDao(context).add(CacheFile())
        // The recreated table accepts new rows.
        assertEquals(1, CacheFileDao(context).queryForAll().size)
    }
}
