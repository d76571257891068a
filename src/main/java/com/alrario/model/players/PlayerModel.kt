/*
 * Describes one player as Gson reads it from JSON: identity, team and position, points and rating,
 * profile text such as names, birth details and styles, and image links. The caption flags and
 * selection state are set locally or read by their own names. equals and hashCode compare all 34
 * properties in declaration order, so two objects for the same player differ once any field
 * differs, including the selection and caption flags. toString prints the same full set.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized forms unreadable.
 */
class PlayerModel : Serializable {

    /**
     * Three separate identifiers are read (player_id, _id and pid). Equality needs all three to
     * match, not just one.
     */
    @SerializedName("player_id")
    var playerId: Long? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("team")
    var team: String? = null
    @SerializedName("position")
    var position: String? = null
    /**
     * This is a primitive double with default 0.0, so an absent or null JSON value yields 0.0,
     * never null.
     */
    @SerializedName("fantasy_points")
    var fantasyPoints: Double = 0.0
    @SerializedName("playing11")
    var playing11: Boolean? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    /**
     * selected, isCaption and isViceCaption take part in equals and hashCode. Flipping one changes
     * how the instance behaves in list contains or remove calls and in hash-based collections.
     */
    @SerializedName("selected")
    var selected: Boolean = false
    @SerializedName("role")
    var role: String? = null
    @SerializedName("points")
    var points: Float? = null
    @SerializedName("initialPoints")
    var initialPoints: Int? = null
    @SerializedName("_id")
    var Id: String? = null
    var isCaption: Boolean = false
    var isViceCaption: Boolean = false

    @SerializedName("pid")
    var pid: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("middle_name")
    var middleName: String? = null

    @SerializedName("birthdate")
    var birthdate: String? = null

    @SerializedName("birthplace")
    var birthplace: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("thumb_url")
    var thumbUrl: String? = null

    @SerializedName("logo_url")
    var logoUrl: String? = null

    @SerializedName("playing_role")
    var playingRole: String? = null

    @SerializedName("batting_style")
    var battingStyle: String? = null

    @SerializedName("bowling_style")
    var bowlingStyle: String? = null

    @SerializedName("fielding_position")
    var fieldingPosition: String? = null

    @SerializedName("recent_match")
    var recentMatch: Int? = null

    @SerializedName("recent_appearance")
    var recentAppearance: Int? = null

    @SerializedName("fantasy_player_rating")
    var fantasyPlayerRating: Double? = null

    @SerializedName("t")
    var t: Int? = null

    @SerializedName("nationality")
    var nationality: String? = null

    /**
     * Null properties appear as the text null, and fantasyPoints always prints a number.
     */
    override fun toString(): String {
        return "PlayerModel(playerId=$playerId, name=$name, team=$team, position=$position, fantasyPoints=$fantasyPoints, playing11=$playing11, imageUrl=$imageUrl, selected=$selected, role=$role, points=$points, initialPoints=$initialPoints, Id=$Id, isCaption=$isCaption, isViceCaption=$isViceCaption, pid=$pid, title=$title, shortName=$shortName, firstName=$firstName, lastName=$lastName, middleName=$middleName, birthdate=$birthdate, birthplace=$birthplace, country=$country, thumbUrl=$thumbUrl, logoUrl=$logoUrl, playingRole=$playingRole, battingStyle=$battingStyle, bowlingStyle=$bowlingStyle, fieldingPosition=$fieldingPosition, recentMatch=$recentMatch, recentAppearance=$recentAppearance, fantasyPlayerRating=$fantasyPlayerRating, t=$t, nationality=$nationality)"
    }

    /**
     * The is check works the same as a class comparison here, because this final class has no
     * subclasses. The first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerModel) return false

        if (playerId != other.playerId) return false
        if (name != other.name) return false
        if (team != other.team) return false
        if (position != other.position) return false
        // compareTo gives a total order: two NaN values count as equal and 0.0 differs from -0.0.
        // This matches the Double.hashCode that hashCode uses for the same field.
        if (fantasyPoints.compareTo(other.fantasyPoints) != 0) return false
        if (playing11 != other.playing11) return false
        if (imageUrl != other.imageUrl) return false
        if (selected != other.selected) return false
        if (role != other.role) return false
        if (points != other.points) return false
        if (initialPoints != other.initialPoints) return false
        if (Id != other.Id) return false
        if (isCaption != other.isCaption) return false
        if (isViceCaption != other.isViceCaption) return false
        if (pid != other.pid) return false
        if (title != other.title) return false
        if (shortName != other.shortName) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (middleName != other.middleName) return false
        if (birthdate != other.birthdate) return false
        if (birthplace != other.birthplace) return false
        if (country != other.country) return false
        if (thumbUrl != other.thumbUrl) return false
        if (logoUrl != other.logoUrl) return false
        if (playingRole != other.playingRole) return false
        if (battingStyle != other.battingStyle) return false
        if (bowlingStyle != other.bowlingStyle) return false
        if (fieldingPosition != other.fieldingPosition) return false
        if (recentMatch != other.recentMatch) return false
        if (recentAppearance != other.recentAppearance) return false
        if (fantasyPlayerRating != other.fantasyPlayerRating) return false
        if (t != other.t) return false
        if (nationality != other.nationality) return false

        return true
    }

    /**
     * Uses the same 31-based fold as the team model over all 34 properties in equals order.
     * fantasyPoints adds Double.hashCode directly, since it is never null. The three flags add 1
     * or 0; for example, an otherwise empty player with only selected true hashes to 31 to the
     * 26th power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = playerId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + fantasyPoints.hashCode()
        result = 31 * result + (playing11?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (initialPoints?.hashCode() ?: 0)
        result = 31 * result + (Id?.hashCode() ?: 0)
        result = 31 * result + (if (isCaption) 1 else 0)
        result = 31 * result + (if (isViceCaption) 1 else 0)
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        result = 31 * result + (birthplace?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (playingRole?.hashCode() ?: 0)
        result = 31 * result + (battingStyle?.hashCode() ?: 0)
        result = 31 * result + (bowlingStyle?.hashCode() ?: 0)
        result = 31 * result + (fieldingPosition?.hashCode() ?: 0)
        result = 31 * result + (recentMatch?.hashCode() ?: 0)
        result = 31 * result + (recentAppearance?.hashCode() ?: 0)
        result = 31 * result + (fantasyPlayerRating?.hashCode() ?: 0)
        result = 31 * result + (t?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        return result
    }
}
