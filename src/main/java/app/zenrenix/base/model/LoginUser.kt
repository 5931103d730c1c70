/*
 * Holds a logged-in user's name, uuid, email, role and ref_link, none nullable.
 */
package app.zenrenix.base.model

data class LoginUser(val name:String, val uuid:String,
                     val email: String, val role: String, val ref_link: String)
