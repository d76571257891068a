/*
 * Holds one player decoded by Gson from JSON keys such as pid, pname and role, plus three
 * client-side flags used when picking a team. Equality and hashing cover every field, including
 * the flags and the nested TeamInfoModel, and handle the fields in the same way. Two decoded
 * copies of the same player therefore match only while their flags also match. Being Serializable
 * lets an instance pass through Java serialization, which relies on TeamInfoModel being
 * Serializable too.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlayerModelNew : Serializable {
    @SerializedName("pid")
    var pid: Long? = null

    @SerializedName("pname")
    var pname: String? = null

    @SerializedName("role")
    var role: String? = null

    /**
     * Private with no accessor, like isSubstitute and Id, so Gson fills it by reflection and
     * outside code meets it only through toString, equals and hashCode.
     */
    @SerializedName("role_str")
    private var roleStr: String? = null

    @SerializedName("rating")
    var rating: Double = 0.0

    @SerializedName("points")
    var points: Double = 0.0


    @SerializedName("image")
    var image: String? = null

    /**
     * Nullable, so an absent key leaves null, and equals treats null as different from false.
     */
    @SerializedName("isPlaying")
    var isPlaying: Boolean? = null

    @SerializedName("isSubstitute")
    private var isSubstitute: Boolean? = null

    @SerializedName("_id")
    private var Id: String? = null

    @SerializedName("team")
    var team: String? = null

    @SerializedName("teamInfo")
    var teamInfo: TeamInfoModel? = null

    /**
     * These three flags carry no SerializedName key and start false. They still count in equals and hashCode,
     * so toggling one after the player is put in a hash-based set or map leaves it unfindable
     * there.
     */
    var selected: Boolean = false
    var isCaption: Boolean = false
    var isViceCaption: Boolean = false


    override fun toString(): String {
        return "PlayerModelNew(pid=$pid, pname=$pname, role=$role, roleStr=$roleStr, rating=$rating, points=$points, image=$image, isPlaying=$isPlaying, isSubstitute=$isSubstitute, Id=$Id, team=$team, teamInfo=$teamInfo, selected=$selected, isCaption=$isCaption, isViceCaption=$isViceCaption)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerModelNew) return false

        if (pid != other.pid) return false
        if (pname != other.pname) return false
        if (role != other.role) return false
        if (roleStr != other.roleStr) return false
        // compareTo instead of == uses the total order of Double.compare, so NaN matches NaN and
        // 0.0 differs from -0.0, which agrees with Double.hashCode below.
        if (rating.compareTo(other.rating) != 0) return false
        if (points.compareTo(other.points) != 0) return false
        if (image != other.image) return false
        if (isPlaying != other.isPlaying) return false
        if (isSubstitute != other.isSubstitute) return false
        if (Id != other.Id) return false
        if (team != other.team) return false
        if (teamInfo != other.teamInfo) return false
        if (selected != other.selected) return false
        if (isCaption != other.isCaption) return false
        if (isViceCaption != other.isViceCaption) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the usual 31 multiplier, a null counting as 0, and Int overflow
        // simply wraps. With pid null and a pname hash of 5, the result after two steps is 31 * 0
        // + 5 = 5.
        var result = pid?.hashCode() ?: 0
        result = 31 * result + (pname?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (roleStr?.hashCode() ?: 0)
        result = 31 * result + rating.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (isPlaying?.hashCode() ?: 0)
        result = 31 * result + (isSubstitute?.hashCode() ?: 0)
        result = 31 * result + (Id?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        result = 31 * result + (teamInfo?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (isCaption) 1 else 0)
        result = 31 * result + (if (isViceCaption) 1 else 0)
        return result
    }
}
