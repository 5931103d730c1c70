/*
 * Binds BaseResponse's type parameter to a single Dispute record.
 */
package app.zenrenix.base.network

class DisputeResponse : BaseResponse<Dispute>()
