package app.zenrenix.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.zenrenix.base.network.BankCodeResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bank the wallet can pay out to; stored in the bankcode table, one row per code.
 */
@JsonClass(generateAdapter = true)
@Entity
data class BankCode(
    @Json(name = "name") val name: String,
    @PrimaryKey @Json(name = "code") val code: String
)

/**
 * Maps each response entry to its name and code. An empty data list yields an empty list.
 */
fun BankCodeResponse.listBankCode(): List<BankCode> {
    return data.map {
        BankCode(name = it.name, code = it.code)
    }
}
