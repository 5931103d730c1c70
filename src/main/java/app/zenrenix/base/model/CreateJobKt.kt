/*
 * Estimates a job's expected progress percentage from the time elapsed between its start and
 * delivery dates.
 */
package app.zenrenix.base.model

import app.zenrenix.base.util.DateUtil

fun CreateJob.expectedProgress(): Int? {
    val start = this.startDate?.let { DateUtil.convertDateToLong(it) } ?: 0L
    val end = this.deliveryDate?.let { DateUtil.convertDateToLong(it) } ?: 0L
    // Returns null when either date is missing or converts to 0.
    if(start == 0L || end == 0L) return null

    val elapsed = System.currentTimeMillis() - start
    val totalDelivery = (end - start).coerceAtLeast(1L)
    return (elapsed * 100 / totalDelivery).coerceAtMost(100L).toInt()
}
