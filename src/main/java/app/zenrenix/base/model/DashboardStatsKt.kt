/*
 * Tallies a job list by status into DashboardStats and takes the total from the list size, so jobs
 * with other statuses count only toward the total.
 */
package app.zenrenix.base.model

fun List<CreateJob>.stats(): DashboardStats {
    var pending = 0
    var accepted = 0
    var completed = 0
    var confirmed = 0
    var declined = 0
    var disputed = 0
    var ongoing = 0

    forEach {
        if (it.status == "pending") pending += 1
        if (it.status == "accepted") accepted += 1
        if (it.status == "completed") completed += 1
        // Both confirmed statuses share one counter.
        if (it.status == "confirmed completed" || it.status == "confirmed payment") confirmed += 1
        if (it.status == "declined") declined += 1
        if (it.status == "disputed") disputed += 1
        if (it.status == "started") ongoing += 1
    }

    return DashboardStats(this.size, accepted, pending, completed, confirmed, declined, disputed, ongoing)
}
