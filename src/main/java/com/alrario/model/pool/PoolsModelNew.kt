/*
 * Describes one contest pool as Gson reads it from JSON, with each field filled from the key named
 * in its @SerializedName, and as java.io serialization writes it whole. Gson sets fields by
 * reflection, so fields with private setters and fully private fields still receive values. Code
 * outside the class can read only the public getters; the fully private fields are read just by
 * toString, equals and hashCode. teamName and isClickble are the only members with public setters.
 * equals and hashCode walk the same fields in the same order, so equal pools share a hash.
 */
package com.alrario.model.pool

import com.alrario.model.matches.CurrencyInfoModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Gson builds this through its no-arg constructor, so the initializers run and a key missing from
 * the JSON leaves 0, 0.0, false or "" in place. Serializing an instance also serializes every
 * object it holds, such as poolSizeLimit, currencyInfo, winnersPercentages and the joinedWithList
 * entries, and each of them must be Serializable or writing throws NotSerializableException.
 */
class PoolsModelNew : Serializable {

    @SerializedName("_id")
    private var id: String? = null


    @SerializedName("pid")
    var pid: Long? = null
        private set

    @SerializedName("sport")
    private var sport: String? = null


    @SerializedName("match")
    private var match: String? = null

    @SerializedName("contestType")
    var contestType: Int? = null
        private set

    @SerializedName("contestName")
    private var contestName: String? = null

    @SerializedName("entryFee")
    var entryFee: Double? = null
        private set


    @SerializedName("teamsJoinLimit")
    private var teamsJoinLimit: Int? = null

    @SerializedName("poolSizeLimit")
    var poolSizeLimit: PoolSizeLimitModel? = null
        private set

    @SerializedName("distribution")
    private var distribution: String? = null


    @SerializedName("participants")
    private var participants: String? = null

    @SerializedName("currencyInfo")
    var currencyInfo: CurrencyInfoModel? = null
        private set


    /**
     * Unlike the other counts this one is non-null, so a pool whose JSON lacks the key reads as 0
     * joined teams and callers need no null check.
     */
    @SerializedName("teamsJoinedCount")
    var teamsJoinedCount: Int = 0
        private set

    @SerializedName("teamsClaimedCount")
    private var teamsClaimedCount: Int? = null


    @SerializedName("uniqueUsersCount")
    private var uniqueUsersCount: Int? = null


    @SerializedName("isWinningsTableUpdated")
    private var isWinningsTableUpdated: Boolean? = null


    @SerializedName("isCommissionWithdrawn")
    private var isCommissionWithdrawn: Boolean? = null


    @SerializedName("platformCommission")
    private var platformCommission: Int? = null


    @SerializedName("totalPoolAmount")
    private var totalPoolAmount: Double = 0.0


    @SerializedName("collectedAmount")
    private var collectedAmount: Double = 0.0


    @SerializedName("isPrizesWithdrew")
    private var isPrizesWithdrew: Boolean = false


    @SerializedName("isPoolFull")
    private var isPoolFull: Boolean? = null


    @SerializedName("isActive")
    private var isActive: Boolean? = null


    @SerializedName("isPoolCreationRequired")
    private var isPoolCreationRequired: Boolean? = null


    @SerializedName("createdAt")
    private var createdAt: String? = null


    @SerializedName("updatedAt")
    private var updatedAt: String? = null


    @SerializedName("winnersCount")
    var winnersCount: Int? = null
        private set


    @SerializedName("winnersPercentages")
    var winnersPercentages: WinnersPercentageModel? = null
        private set


    /**
     * Filled from the "__v" key; the leading underscore of the JSON name is not part of the field
     * name.
     */
    @SerializedName("__v")
    private var _v: Int? = null

    @SerializedName("totalWinningAmount")
    var totalWinningAmount: Double? = null
        private set

    @SerializedName("isAllTeamsClaimed")
    var isAllTeamsClaimed: Boolean? = null
        private set

    /**
     * Declared as ArrayList so Gson creates an ArrayList for the "joinedWith" array; it stays null
     * when the key is absent.
     */
    @SerializedName("joinedWith")
    var joinedWithList: ArrayList<JoinedWithModelNew>? = null
        private set

    var teamName: String = ""

    /**
     * Same rules as teamName: it is read only from a key spelled "isClickble", defaults to false
     * and takes part in equality and hashing.
     */
    var isClickble: Boolean = false


    /**
     * Prints every field, private ones included, and nests the toString of each held object and
     * list entry.
     */
    override fun toString(): String {
        return "PoolsModelNew(id=$id, pid=$pid, sport=$sport, match=$match, contestType=$contestType, contestName=$contestName, entryFee=$entryFee, teamsJoinLimit=$teamsJoinLimit, poolSizeLimit=$poolSizeLimit, distribution=$distribution, participants=$participants, currencyInfo=$currencyInfo, teamsJoinedCount=$teamsJoinedCount, teamsClaimedCount=$teamsClaimedCount, uniqueUsersCount=$uniqueUsersCount, isWinningsTableUpdated=$isWinningsTableUpdated, isCommissionWithdrawn=$isCommissionWithdrawn, platformCommission=$platformCommission, totalPoolAmount=$totalPoolAmount, collectedAmount=$collectedAmount, isPrizesWithdrew=$isPrizesWithdrew, isPoolFull=$isPoolFull, isActive=$isActive, isPoolCreationRequired=$isPoolCreationRequired, createdAt=$createdAt, updatedAt=$updatedAt, winnersCount=$winnersCount, winnersPercentages=$winnersPercentages, _v=$_v, totalWinningAmount=$totalWinningAmount, isAllTeamsClaimed=$isAllTeamsClaimed, joinedWithList=$joinedWithList, teamName=$teamName, isClickble=$isClickble)"
    }

    /**
     * Starts from id's hash, then for each later field multiplies by 31 and adds that field's
     * hash, with Int overflow wrapping. Kotlin's Any?.hashCode() returns 0 for null, so the
     * nullable fields never throw. For example, a null id and a pid of 5 give 31 * 0 + 5 = 5
     * before sport is added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + pid.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + match.hashCode()
        result = 31 * result + contestType.hashCode()
        result = 31 * result + contestName.hashCode()
        result = 31 * result + entryFee.hashCode()
        result = 31 * result + teamsJoinLimit.hashCode()
        result = 31 * result + poolSizeLimit.hashCode()
        result = 31 * result + distribution.hashCode()
        result = 31 * result + participants.hashCode()
        result = 31 * result + currencyInfo.hashCode()
        result = 31 * result + teamsJoinedCount.hashCode()
        result = 31 * result + teamsClaimedCount.hashCode()
        result = 31 * result + uniqueUsersCount.hashCode()
        result = 31 * result + isWinningsTableUpdated.hashCode()
        result = 31 * result + isCommissionWithdrawn.hashCode()
        result = 31 * result + platformCommission.hashCode()
        result = 31 * result + totalPoolAmount.hashCode()
        result = 31 * result + collectedAmount.hashCode()
        // The non-null Booleans add 1 or 0 directly; equal values still give equal terms, which
        // keeps this consistent with equals.
        result = 31 * result + (if (isPrizesWithdrew) 1 else 0)
        result = 31 * result + isPoolFull.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isPoolCreationRequired.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + winnersCount.hashCode()
        result = 31 * result + winnersPercentages.hashCode()
        result = 31 * result + _v.hashCode()
        result = 31 * result + totalWinningAmount.hashCode()
        result = 31 * result + isAllTeamsClaimed.hashCode()
        // ArrayList's hash combines its elements' hashes in order, so the result depends on
        // JoinedWithModelNew.hashCode and on the order of the entries.
        result = 31 * result + joinedWithList.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + (if (isClickble) 1 else 0)
        return result
    }

    /**
     * Checks the same fields as hashCode and returns false at the first mismatch; null or any
     * other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoolsModelNew) return false

        if (id != other.id) return false
        if (pid != other.pid) return false
        if (sport != other.sport) return false
        if (match != other.match) return false
        if (contestType != other.contestType) return false
        if (contestName != other.contestName) return false
        if (entryFee != other.entryFee) return false
        if (teamsJoinLimit != other.teamsJoinLimit) return false
        if (poolSizeLimit != other.poolSizeLimit) return false
        if (distribution != other.distribution) return false
        if (participants != other.participants) return false
        if (currencyInfo != other.currencyInfo) return false
        if (teamsJoinedCount != other.teamsJoinedCount) return false
        if (teamsClaimedCount != other.teamsClaimedCount) return false
        if (uniqueUsersCount != other.uniqueUsersCount) return false
        if (isWinningsTableUpdated != other.isWinningsTableUpdated) return false
        if (isCommissionWithdrawn != other.isCommissionWithdrawn) return false
        if (platformCommission != other.platformCommission) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, the same way
        // Double.hashCode separates them. That keeps equal pools at equal hashes for these two
        // non-null amounts.
        if (totalPoolAmount.compareTo(other.totalPoolAmount) != 0) return false
        if (collectedAmount.compareTo(other.collectedAmount) != 0) return false
        if (isPrizesWithdrew != other.isPrizesWithdrew) return false
        if (isPoolFull != other.isPoolFull) return false
        if (isActive != other.isActive) return false
        if (isPoolCreationRequired != other.isPoolCreationRequired) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (winnersCount != other.winnersCount) return false
        if (winnersPercentages != other.winnersPercentages) return false
        if (_v != other._v) return false
        if (totalWinningAmount != other.totalWinningAmount) return false
        if (isAllTeamsClaimed != other.isAllTeamsClaimed) return false
        // List equality goes element by element in order, so the same entries in a different order
        // make two pools unequal; two null lists count as equal.
        if (joinedWithList != other.joinedWithList) return false
        if (teamName != other.teamName) return false
        if (isClickble != other.isClickble) return false

        return true
    }


}
