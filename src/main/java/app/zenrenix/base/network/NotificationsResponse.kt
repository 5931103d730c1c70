/*
 * Fixes BaseResponse's type argument to a list of Notification as a concrete class.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.Notification

class NotificationsResponse : BaseResponse<List<Notification>>()
