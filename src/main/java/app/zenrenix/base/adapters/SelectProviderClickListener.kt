/*
 * Wraps a callback so that a click passes its ProfService straight through.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.network.ProfService

class SelectProviderClickListener(val callback: (ProfService) -> Unit) {
    fun onClick(service: ProfService) = callback(service)
}
