package com.tool.editor.data

import androidx.room.TypeConverter
import java.sql.Date

/** Stores WorkEntity's dates as epoch milliseconds. */
class DateConverter {
    @TypeConverter
    fun toMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }
}
