/*
 * Carries one match's details for the UI and writes them to an Android Parcel by hand.
 * writeToParcel writes the id, both teams, the status name and the two dates in a fixed order.
 * Creator.createFromParcel reads them back in that same order, so the two must be changed
 * together.
 */
package com.misazo.sport.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.misazo.ui.model.sport.MatchStatus
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class MatchDetailUiModel(
    val matchId: Int = -1,
    val homeTeam: TeamUiModel = TeamUiModel(),
    val awayTeam: TeamUiModel = TeamUiModel(),
    val matchStatus: MatchStatus = MatchStatus.COMPLETED,
    val matchDate: Date? = null,
    val liveStartTime: Date? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<MatchDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): MatchDetailUiModel =
            MatchDetailUiModel(
                parcel.readInt(),
                parcelableCreator<TeamUiModel>().createFromParcel(parcel),
                parcelableCreator<TeamUiModel>().createFromParcel(parcel),
                MatchStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,          // matchDate
                parcel.readSerializable() as Date?,          // liveStartTime
            )

        override fun newArray(size: Int): Array<MatchDetailUiModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MatchDetailUiModel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(matchId)
        homeTeam.writeToParcel(dest, flags)
        awayTeam.writeToParcel(dest, flags)
        dest.writeString(matchStatus.name)
        dest.writeSerializable(matchDate)
        dest.writeSerializable(liveStartTime)
    }
}
