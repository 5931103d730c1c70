/*
 * Turns a lambda into an onClick target that data binding can call for user rows.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.User

class SearchUserResultClickListener(val clickListener: (user: User)-> Unit) {
    fun onClick(user: User) = clickListener(user)
}
