/*
 * Holds the display fields of one unit row; its toString puts the text values in single quotes.
 */
package app.zenrenix.base.ui.activity.unit

data class UnitModel(
    var profileImage:Int,
    var name: String,
    var description:String,
    var units: Int,
    var date: String,
) {
    override fun toString(): String {
        return "UnitModel(profileImage=$profileImage, name='$name', description='$description', units=$units, date='$date')"
    }
}
