/*
 * Holds eight integer counts: a job total and one count for each status group.
 */
package app.zenrenix.base.model

class DashboardStats(
    val totalJob: Int,
    val accepted: Int,
    val pending: Int,
    val completed: Int,
    val confirmed: Int,
    val declined: Int,
    val disputed: Int,
    val ongoing: Int,
)
