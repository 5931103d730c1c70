package app.zenrenix.base.adapters

import app.zenrenix.base.network.Charge

/**
 * Wraps a lambda so a data-binding layout can call onClick with a [Charge].
 */
class ChargeClickListener(val clickListener: (Charge) -> Unit) {
    /**
     * Forwards the charge to the wrapped lambda and returns nothing.
     */
    fun onClick(charge: Charge) = clickListener(charge)
}
