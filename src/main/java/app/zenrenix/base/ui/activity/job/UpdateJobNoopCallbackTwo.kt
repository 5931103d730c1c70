/*
 * Another string callback that ignores its argument and does nothing.
 */
package app.zenrenix.base.ui.activity.job

object UpdateJobNoopCallbackTwo: (String) -> Unit {
    override fun invoke(value: String) {}
}
