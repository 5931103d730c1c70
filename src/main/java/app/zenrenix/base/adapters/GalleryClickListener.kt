package app.zenrenix.base.adapters

/**
 * Gallery image click actions.
 */
class GalleryClickListener(val clickListener: (Int) -> Unit) {

    /**
     * A function to wrap the parameter of this class in order for it to be accessible
     * from the layout bindings.
     *
     * @param currentPosition the adapter position of the clicked image.
     */
    fun onClick(currentPosition: Int) = clickListener(currentPosition)
}
