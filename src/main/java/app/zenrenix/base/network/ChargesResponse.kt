/*
 * Binds BaseResponse's type parameter to a single Charge, not a list.
 */
package app.zenrenix.base.network

class ChargesResponse : BaseResponse<Charge>()
