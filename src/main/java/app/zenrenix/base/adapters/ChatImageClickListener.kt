package app.zenrenix.base.adapters

import app.zenrenix.base.model.Comment

/**
 * Class that initializes a clickListener for images in chat comments.
 *
 * @param clickListener is a function type that gets initialized at the instantiation of this class.
 */
class ChatImageClickListener(val clickListener: (Comment) -> Unit) {

    /**
     * A function to wrap the parameter of this class in order for it to be accessible
     * from the layout bindings.
     *
     * @param comment the instance of the Chat comment that was clicked.
     */
    fun onClick(comment: Comment) = clickListener(comment)
}
