package app.zenrenix.base.adapters

import app.zenrenix.base.network.Charge

/**
 * Click listener for the delete button of a [Charge].
 */
class DeleteClickListener(val deleteClickListener: (Charge) -> Unit) {

    /**
     * A function to wrap the parameter of this class in order for it to be accessible
     * from the layout bindings.
     *
     * @param charge the instance of the [Charge] model that will be deleted.
     */
    fun onClick(charge: Charge) = deleteClickListener(charge)
}
