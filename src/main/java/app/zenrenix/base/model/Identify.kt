/*
 * Holds a name, uuid, email, role and two Long values.
 */
package app.zenrenix.base.model

class Identify(
    val name: String,
    val uuid: String,
    val email: String,
    val role: String,
    val iat: Long,
    val exp: Long,
)
