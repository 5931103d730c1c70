/*
 * Holds a login result's token and user, either of which may be null.
 */
package app.zenrenix.base.model

class LoginResponse(val token:String?,val user:LoginUser?) {
}
