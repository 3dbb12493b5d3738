package app.joboffer.result

import java.util.Date

/**
 * When a job (by work id) was last shown; one row per work id.
 */
data class JobRepeatDisplayEntity(

    val id: String,

    val lastDisplayDate: Date,
)
