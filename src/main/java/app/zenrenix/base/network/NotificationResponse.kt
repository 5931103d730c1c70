/*
 * Fixes BaseResponse's type argument to a single Notification as a concrete class.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.Notification

class NotificationResponse : BaseResponse<Notification>()
