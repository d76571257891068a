/*
 * Holds a category name and count, with equality and hashing over both. count starts at 0, so a
 * missing key leaves 0, but an explicit JSON null sets it to null. For name "A" and count 2,
 * hashCode gives 31*65+2 = 2017.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlayerCategoryModel : Serializable {

    @SerializedName("name")
    var name: String? = null
    @SerializedName("count")
    var count: Int? = 0

    override fun toString(): String {
        return "PlayerCategoryModel(name=$name, count=$count)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerCategoryModel) return false

        if (name != other.name) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

}
