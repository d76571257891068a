/*
 * Holds one player's per-match fantasy scoring line as Gson parses it from JSON. Every statistic
 * is kept as a nullable String exactly as received, so no numeric parsing happens here. Only name,
 * role, point and team can be read from outside. The other fields show up only through toString,
 * equals and hashCode, which all cover the same 26 fields, so two instances parsed from identical
 * JSON compare equal.
 */
package com.alrario.model.fantasyPoint

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A plain class with no constructor parameters, so Gson creates it through the implicit no-arg
 * constructor and fills the val fields by reflection. The hand-written equals, hashCode and
 * toString do the work a data class would otherwise generate.
 */
class PlayingPlayerModel : Serializable {

    /**
     * Private and without a getter, so pid takes part only in equality, hashing and toString.
     */
    @SerializedName("pid")
    private val pid: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("role")
    val role: String? = null

    @SerializedName("rating")
    private val rating: String? = null

    /**
     * The player's fantasy score as the raw JSON string; callers must parse it themselves, and a
     * missing key leaves it null.
     */
    @SerializedName("point")
    val point: String? = null

    @SerializedName("starting11")
    private val starting11: String? = null

    @SerializedName("run")
    private val run: String? = null

    @SerializedName("four")
    private val four: String? = null

    @SerializedName("six")
    private val six: String? = null

    @SerializedName("sr")
    private val sr: String? = null

    @SerializedName("fifty")
    private val fifty: String? = null

    @SerializedName("duck")
    private val duck: String? = null

    @SerializedName("wkts")
    private val wkts: String? = null

    @SerializedName("maidenover")
    private val maidenover: String? = null

    @SerializedName("er")
    private val er: String? = null

    /**
     * The Kotlin keyword catch cannot name a property, so the JSON key catch maps to catches;
     * toString still prints it as catch= to match the JSON.
     */
    @SerializedName("catch")
    private val catches: String? = null

    @SerializedName("runoutstumping")
    private val runoutstumping: String? = null

    @SerializedName("runoutthrower")
    private val runoutthrower: String? = null

    @SerializedName("runoutcatcher")
    private val runoutcatcher: String? = null

    @SerializedName("directrunout")
    private val directrunout: String? = null

    @SerializedName("stumping")
    private val stumping: String? = null

    @SerializedName("thirty")
    private val thirty: String? = null

    @SerializedName("bonus")
    private val bonus: String? = null

    @SerializedName("bonuscatch")
    private val bonuscatch: String? = null

    @SerializedName("bonusbowedlbw")
    private val bonusbowedlbw: String? = null

    /**
     * The only mutable field, so callers can tag a player with its side after parsing. Because
     * equals and hashCode include it, changing team alters the hash, so don't change it while the
     * instance is in a HashSet or is a HashMap key.
     */
    @SerializedName("team")
    var team: String? = null

    /**
     * Prints every field, private ones included, which makes it the only way to see most of the
     * statistics when logging.
     */
    override fun toString(): String {
        return "PlayingPlayerModel(pid=$pid, name=$name, role=$role, rating=$rating, point=$point, starting11=$starting11, run=$run, four=$four, six=$six, sr=$sr, fifty=$fifty, duck=$duck, wkts=$wkts, maidenover=$maidenover, er=$er, catch=$catches, runoutstumping=$runoutstumping, runoutthrower=$runoutthrower, runoutcatcher=$runoutcatcher, directrunout=$directrunout, stumping=$stumping, thirty=$thirty, bonus=$bonus, bonuscatch=$bonuscatch, bonusbowedlbw=$bonusbowedlbw, team=$team)"
    }

    /**
     * Compares all 26 fields with ==, which Kotlin makes null-safe, so two nulls count as equal.
     * Reading the other instance's private fields works because the check sits inside the same
     * class.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips the field-by-field comparison when both references are the
        // same object.
        if (this === other) return true
        // The is check also rejects null and smart-casts other, so its fields can be read below.
        if (other !is PlayingPlayerModel) return false

        if (pid != other.pid) return false
        if (name != other.name) return false
        if (role != other.role) return false
        if (rating != other.rating) return false
        if (point != other.point) return false
        if (starting11 != other.starting11) return false
        if (run != other.run) return false
        if (four != other.four) return false
        if (six != other.six) return false
        if (sr != other.sr) return false
        if (fifty != other.fifty) return false
        if (duck != other.duck) return false
        if (wkts != other.wkts) return false
        if (maidenover != other.maidenover) return false
        if (er != other.er) return false
        if (catches != other.catches) return false
        if (runoutstumping != other.runoutstumping) return false
        if (runoutthrower != other.runoutthrower) return false
        if (runoutcatcher != other.runoutcatcher) return false
        if (directrunout != other.directrunout) return false
        if (stumping != other.stumping) return false
        if (thirty != other.thirty) return false
        if (bonus != other.bonus) return false
        if (bonuscatch != other.bonuscatch) return false
        if (bonusbowedlbw != other.bonusbowedlbw) return false
        if (team != other.team) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. hashCode on a
     * nullable String resolves to Kotlin's Any?.hashCode extension, which returns 0 for null, so
     * an all-null instance hashes to 0. If only team is "A" (hash 65), every earlier step stays 0
     * and the result is 31*0+65 = 65.
     */
    override fun hashCode(): Int {
        var result = pid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + starting11.hashCode()
        result = 31 * result + run.hashCode()
        result = 31 * result + four.hashCode()
        result = 31 * result + six.hashCode()
        result = 31 * result + sr.hashCode()
        result = 31 * result + fifty.hashCode()
        result = 31 * result + duck.hashCode()
        result = 31 * result + wkts.hashCode()
        result = 31 * result + maidenover.hashCode()
        result = 31 * result + er.hashCode()
        result = 31 * result + catches.hashCode()
        result = 31 * result + runoutstumping.hashCode()
        result = 31 * result + runoutthrower.hashCode()
        result = 31 * result + runoutcatcher.hashCode()
        result = 31 * result + directrunout.hashCode()
        result = 31 * result + stumping.hashCode()
        result = 31 * result + thirty.hashCode()
        result = 31 * result + bonus.hashCode()
        result = 31 * result + bonuscatch.hashCode()
        result = 31 * result + bonusbowedlbw.hashCode()
        result = 31 * result + team.hashCode()
        return result
    }
}
