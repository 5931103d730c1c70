/*
 * Tells the view model whether the chat box has text, for the given target.
 */
package app.zenrenix.base.ui.activity.job

suspend fun sendTypingStatus(fragment: JobDetailsFragment, typingTarget: String) {
    fragment.viewModel.userIsTyping(
        typingTarget,
        fragment.bind.edittextChatbox.text.isNotEmpty()
    )
}
