/*
 * Exercises the recommend DAO against the database that DatabaseProvider creates, running every
 * DAO call on one background thread through onWorker. Rows are built by a helper in which only the
 * job id, position and work id vary, so each check depends on just those three values.
 */
package app.db.jobdetail

import app.joboffer.result.WorkListRecommendEntity
import com.dralara.employment.core.DatabaseProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The job detail's recommended works, cached and read back through the database as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class WorkListRecommendRoomDaoTest {
    private val db = DatabaseProvider().createDatabase(RuntimeEnvironment.getApplication())
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Submits block to the single worker thread and waits for it. get() rethrows a failed
     * assertion wrapped in ExecutionException, so the test still fails.
     */
    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable { block() }).get()

    /**
     * Every other argument is fixed and equal for all rows; only id, position and workId change.
     */
    private fun recommend(id: Int, position: Int, workId: String) = WorkListRecommendEntity(
        0, id, position, workId, 2, "url", "folderAddApiUrl", "newFlg", "closeSoonFlg", "companyName",
        "occupationName", "occupationCategoryName", listOf("employmentType"), null, "ocBeginnerFlg",
        "inBeginnerFlg", null, null, null, null, null, null, "salary", "workArea", "publicationStart",
        null, "0", "0", null
    )

    @After
    fun tearDown() {
        // Closes the database and stops the worker after each test.
        db.close()
        worker.shutdown()
    }

    @Test
    fun recommendsAreFoundByTheirJobAndDeletedWithIt() = onWorker {
        val dao = db.getWorkListRecommendDao()
        // Job 7 gets two rows and job 8 gets one, so the reads below show that rows are filtered
        // by job id.
        dao.insertAll(listOf(recommend(7, 0, "w1"), recommend(7, 1, "w2"), recommend(8, 0, "w3")))

        // Sorting by position keeps the check independent of the order the query returns rows in.
        val found = dao.findRecommends(7).sortedBy { it.position }
        assertEquals(listOf("w1", "w2"), found.map { it.workId })
        // Checks that the list field comes back intact after being stored and read.
        assertEquals(listOf("employmentType"), found[0].employmentTypeList)

        // After job 7 is deleted its rows are gone while job 8's row remains, showing that
        // deleteById removes only the given job.
        dao.deleteById(7)
        assertTrue(dao.findRecommends(7).isEmpty())
        assertEquals(listOf("w3"), dao.findRecommends(8).map { it.workId })
    }
}
