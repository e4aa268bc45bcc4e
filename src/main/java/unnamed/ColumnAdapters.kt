/*
 * The column adapters the database uses (named as the container names them): dates as ISO local
 * date-time strings, and lists of ids or details as their elements joined by commas, the empty
 * list being the empty string.
 */
package unnamed

import app.cash.sqldelight.ColumnAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeStringAdapter : ColumnAdapter<LocalDateTime, String> {
    override fun decode(databaseValue: String): LocalDateTime =
        LocalDateTime.parse(databaseValue, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    override fun encode(value: LocalDateTime): String = value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

object StringListAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        if (databaseValue.isEmpty()) emptyList() else databaseValue.split(',')

    override fun encode(value: List<String>): String = value.joinToString(",")
}

object DocumentDetailListAdapter : ColumnAdapter<List<String>, String> by StringListAdapter
