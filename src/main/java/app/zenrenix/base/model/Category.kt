/*
 * Defines a category row stored in Room and decoded from JSON by Moshi.
 */
package app.zenrenix.base.model

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The table key is name, not uuid, so an inserted category with a known name replaces that row;
 * total may be null.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName="category")
@Keep
data class Category(
    @Json(name = "total")
    val total: Int?,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "description")
    val description: String,
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "name")
    @Json(name = "name")
    val name: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "uuid")
    val uuid: String,
)
