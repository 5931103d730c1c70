package app.zenrenix.base.util

import android.util.Patterns

/**
 * Form checks shared by the auth screens.
 */
object Validator {
    /**
     * Uses Android's built-in address pattern. An empty string does not match.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** At least one letter and one digit; callers check the length themselves. */
    fun isPasswordValid(password: String): Boolean =
        password.any { it.isLetter() } && password.any { it.isDigit() }
}
