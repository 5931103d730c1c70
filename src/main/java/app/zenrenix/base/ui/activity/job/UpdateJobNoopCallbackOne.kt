/*
 * Takes a string and does nothing with it, so it can serve where a string callback is needed.
 */
package app.zenrenix.base.ui.activity.job

object UpdateJobNoopCallbackOne: (String) -> Unit {
    override fun invoke(value: String) {}
}
