/*
 * Wraps a callback so that a click passes its ServiceMedia straight through.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.ServiceMedia

class ServiceClickListener(val clickListener:(ServiceMedia) -> Unit) {
    fun onClick(serviceMedia: ServiceMedia) = clickListener(serviceMedia)
}
