/*
 * Binds BaseResponse's type parameter to a single Gallery entry.
 */
package app.zenrenix.base.network

class GalleryResponse : BaseResponse<Gallery>()
