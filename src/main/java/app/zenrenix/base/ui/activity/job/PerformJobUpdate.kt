/*
 * Posts an optional auto-comment, then sends the job's new status and reports the outcome. On
 * success it refetches the job, runs the callback and shows a toast. On either kind of error it
 * shows an alert dialog with the error text.
 */
package app.zenrenix.base.ui.activity.job

import android.widget.Toast

import app.zenrenix.base.R
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil

suspend fun performJobUpdate(
    fragment: JobDetailsFragment,
    autoComment: String?,
    job: String,
    status: String,
    isDirectBooking: Boolean,
    successCallback: ((String) -> Unit)?,
    ) {
    // The comment is sent before the status update, and its result is not checked.
    if (autoComment != null) {
        fragment.viewModel.putComment(job, autoComment)
    }
    when (val result = fragment.viewModel.updateJob(job, status, isDirectBooking)) {
        is ResultWrapper.Success -> {
            // The refetch runs before the callback, and the callback receives the job ID string.
            fragment.viewModel.fetchJobDetails(job)
            successCallback?.invoke(job)
            Toast.makeText(fragment.requireContext(), "Updated", Toast.LENGTH_LONG).show()
        }
        is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(
            fragment.requireContext(),
            fragment.getString(R.string.error),
            result.error?.error)
        is ResultWrapper.NetworkError -> DialogUtil.showAlertDialog(
            fragment.requireContext(),
            fragment.getString(R.string.error),
            result.message)
    }
}
