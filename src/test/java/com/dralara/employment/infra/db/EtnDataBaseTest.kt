/*
 * Exercises the app's database, opened as DatabaseProvider opens it, through the job-offer cache
 * DAOs and the repeat-display DAO. Each test body is handed to onWorker, which runs it on a
 * single-thread executor and waits for it. The database and the executor belong to each test
 * instance and are released in tearDown.
 */
package com.dralara.employment.infra.db

import app.joboffer.result.EngageEntity
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.JobRepeatDisplayEntity
import app.joboffer.result.MapEntity
import app.joboffer.result.TopMessageEntity
import com.dralara.employment.core.DatabaseProvider
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The job detail cache and the repeat-display record, through the database as the app opens it.
 * Room refuses queries on the main thread, so the work runs on a worker as in the app.
 */
@RunWith(RobolectricTestRunner::class)
class EtnDataBaseTest {
    private val db = DatabaseProvider().createDatabase(RuntimeEnvironment.getApplication())
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Future.get blocks the test thread until the block ends. It rethrows any failure inside an
     * ExecutionException, so a failed assertion on the worker still fails the test.
     */
    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable { block() }).get()

    @After
    fun tearDown() {
        // The field initializers give every test its own database and executor, so both are
        // released here after each test.
        db.close()
        worker.shutdown()
    }

    @Test
    fun jobOfferIsCachedWithItsChildRowsAndDeletedWithThem() = onWorker {
        // A cached offer with id 7, work id w7 and site 2. Its alreadyInterestedFlg starts as the
        // literal string "alreadyInterestedFlg", which lets the update below be told apart.
        val offer = JobOfferResultEntity(
            7, "w7", 2, null, "folderAddApiUrl", "alreadyInterestedFlg", "interestedStatusFlg",
            "companyName", null, null, null, null, null, "newFlg", "closeSoonFlg",
            "publicationStart", null, "occupationName", "occupationCategoryName",
            listOf("employmentType"), null, null, null, null, null, "workContent", null, null,
            null, null, null, null, null, "salary", null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, "contactAddress", null, null, null, "enCertificationFlg",
            listOf("qualificationIndexText"), listOf("employmentStatusIndexText"), "eaFlg", null,
            null
        )
        // The engage row shares the offer's id 7, which is how findEngages(7) and the delete below
        // tie it to the offer.
        val engage = EngageEntity(id = 7, workId = "w7", siteId = 2, imgUrl = "img", title = "post")
        db.getJobOfferResultDao().insert(offer)
        db.getEngageDao().insertAll(listOf(engage))
        // Map and top-message rows carry the same id 7, work id and site, like the engage row.
        db.getMapDao().insertAll(listOf(MapEntity(id = 7, workId = "w7", siteId = 2, latitude = "35.6")))
        db.getTopMessageDao().insertAll(listOf(TopMessageEntity(id = 7, workId = "w7", siteId = 2)))

        assertEquals(offer, db.getJobOfferResultDao().findById(7))
        // The engage entity was built without primaryId, and the fresh database gives the first
        // inserted row key 1. The expected value is therefore the inserted row copied with that
        // key.
        assertEquals(listOf(engage.copy(primaryId = 1)), db.getEngageDao().findEngages(7))
        // The interested toggle rewrites the cached flag of that work.
        assertEquals(1, db.getJobOfferResultDao().countAlreadyInterested("1", "w7"))
        // countAlreadyInterested("1", "w7") reported one affected row above, so reading the offer
        // back shows its flag changed from its literal text to "1".
        assertEquals("1", db.getJobOfferResultDao().findById(7).alreadyInterestedFlg)

        // deleteById(7) takes the offer's engage rows with it, so both the offer and
        // findEngages(7) come back empty.
        db.getJobOfferResultDao().deleteById(7)
        assertNull(db.getJobOfferResultDao().findById(7))
        assertTrue(db.getEngageDao().findEngages(7).isEmpty())
    }

    @Test
    fun repeatDisplayIsRecordedAndClearedByDate() = onWorker {
        val dao = db.getJobRepeatDisplayDao()
        // Two records: w7 last shown 1 000 ms after the epoch, and w8 at 5 000 ms.
        dao.insert(JobRepeatDisplayEntity("w7", Date(1_000L)))
        dao.insert(JobRepeatDisplayEntity("w8", Date(5_000L)))
        assertEquals(JobRepeatDisplayEntity("w7", Date(1_000L)), dao.findById("w7"))

        // With a cut-off of 2 000 ms, w7 (1 000) is removed and w8 (5 000, later) stays, as the
        // next two checks show.
        dao.deleteBefore(Date(2_000L))
        assertNull(dao.findById("w7"))
        assertEquals(Date(5_000L), dao.findById("w8").lastDisplayDate)
        dao.deleteById("w8")
        assertNull(dao.findById("w8"))
    }
}
