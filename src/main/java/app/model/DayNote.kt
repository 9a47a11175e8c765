package app.model

import android.os.Parcel
import android.os.Parcelable
import ej.ActionHolder
import ej.AdType
import java.io.Serializable
import java.time.LocalDateTime

/**
 * DayNote is a user note created for a specific date
 *
 * @property id Note ID
 * @property title Note title
 * @property note Note content
 * @property type Type of note
 * @property repeatType How often the note repeats
 * @property inputDate Date of the note
 * @property alertDateTimeList List of alert dates (multiple reminders)
 */
data class DayNote(
    val id: Int,
    val title: String,
    val note: String,
    val type: AdType,
    val repeatType: ActionHolder,
    val inputDate: LocalDateTime,
    val alertDateTimeList: List<Serializable>
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Parcel stores no field names, so this write order must stay identical to the read order in
     * the Parcel constructor; moving one line shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(note)
        // Enums travel by name and are read back with valueOf, which throws for a name the enum no
        // longer has.
        dest.writeString(type.name)
        dest.writeString(repeatType.name)
        dest.writeSerializable(inputDate)
        // The count goes first so the reader knows how many entries follow. Two alerts write 2 and
        // then two serializable values.
        dest.writeInt(alertDateTimeList.size)
        alertDateTimeList.forEach { dest.writeSerializable(it) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DayNote> = object : Parcelable.Creator<DayNote> {
            override fun createFromParcel(parcel: Parcel): DayNote = DayNote(parcel)
            override fun newArray(size: Int): Array<DayNote?> = arrayOfNulls(size)
        }
    }

    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        note = parcel.readString()!!,
        type = AdType.valueOf(parcel.readString()!!),
        repeatType = ActionHolder.valueOf(parcel.readString()!!),
        inputDate = parcel.readSerializable() as LocalDateTime,
        alertDateTimeList = List(parcel.readInt()) { parcel.readSerializable()!! }
    )
}
