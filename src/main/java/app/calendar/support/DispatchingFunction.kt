/*
 * Implements one Function1 whose behaviour is chosen by kind, with captured holding the object
 * that each branch casts and works on. Kinds 0 and 1 serve collectTextContextMenuData. Kind 2
 * saves a note from a view model, and kinds 3 and 4 read every row of a table into entities. Kinds
 * 5, 6 and 11 and the default branch fill a ClassSerialDescriptorBuilder. p is cast to the type
 * each branch expects, so a kind paired with the wrong argument ends in a ClassCastException, and
 * branches that act only for their effect return Unit.
 */
package app.calendar.support

import androidx.lifecycle.viewModelScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model.ActionHolder
import app.model.AdType
import app.model.NotificationType
import app.calendar2.MemorableDay
import app.database.queries.AppHelper
import app.calendar2.MemorableDayDao
import app.calendar2.NotificationDao
import app.calendar2.NotificationItem
import app.model.DayNote
import app.ui3.MemorableDayViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * kind selects the branch in invoke and captured is its receiver; any kind outside 0 to 12 falls
 * to the default branch, which expects a zm.q1_2.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class DispatchingFunction(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    // The method reference is accepted but not kept.
    constructor(captured: DispatchingFunction, reference: a0.d_2) : this(captured, 1)

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val b = captured as r0.a_2
                // Runs the block against the captured builder; the block's own result is
                // discarded.
                val block = p as Function1<r0.a_2, Any?>
                block.invoke(b)
                Unit
            }

            1 -> {
                val b = captured as DispatchingFunction
                val it = p as b3.l2_2
                // Returns true after forwarding the node's a; any other node type raises
                // IllegalStateException through error.
                if (it is TextContextMenuDataNode) {
                    b.invoke(it.a)
                    true
                } else {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }

            2 -> {
                val b = captured as MemorableDayViewModel
                val note = p as DayNote
                // launch returns at once, so the caller gets Unit before the write runs. A null id
                // marks a new note, which is inserted; otherwise the row with that id is updated.
                // If database() or dao() gives null, the save does nothing.
                b.viewModelScope.launch {
                    if (note.id == null) {
                        MainApp.Companion.database()?.dao()?.insertNote(note)
                    } else {
                        MainApp.Companion.database()?.dao()?.updateNote(note)
                    }
                }
                Unit
            }

            3 -> {
                val b = captured as MemorableDayDao
                val _connection = p as SQLiteConnection
                // Columns are found by name, so the column order of SELECT * does not matter.
                // getColumnIndexOrThrow throws for any missing column before a single row is read.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM memorable_day")
                try {
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
                    val _columnIndexOfInputDate: Int = getColumnIndexOrThrow(_stmt, "inputDate")
                    val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                    val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
                    val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfAlertDateTimeList: Int =
                        getColumnIndexOrThrow(_stmt, "alertDateTimeList")
                    val _columnIndexOfRepeatType: Int = getColumnIndexOrThrow(_stmt, "repeatType")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<MemorableDay> = ArrayList()
                    // step() advances one row per call and returns false after the last one, so an
                    // empty table yields an empty list.
                    while (_stmt.step()) {
                        val _item: MemorableDay
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpNote: String
                        _tmpNote = _stmt.getText(_columnIndexOfNote)
                        val _tmpInputDate: LocalDateTime
                        val _tmp_1: Long
                        _tmp_1 = _stmt.getLong(_columnIndexOfInputDate)
                        // inputDate is stored as a Long and turned into a LocalDateTime by
                        // AppHelper.fromEpochSeconds; Int fields are read as Long and narrowed
                        // with toInt.
                        _tmpInputDate = AppHelper.fromEpochSeconds(_tmp_1)
                        val _tmpYear: Int?
                        if (_stmt.isNull(_columnIndexOfYear)) {
                            _tmpYear = null
                        } else {
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfYear).toInt()
                            _tmpYear = _tmp_2
                        }
                        val _tmpMonth: Int?
                        if (_stmt.isNull(_columnIndexOfMonth)) {
                            _tmpMonth = null
                        } else {
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfMonth).toInt()
                            _tmpMonth = _tmp_3
                        }
                        val _tmpDay: Int?
                        if (_stmt.isNull(_columnIndexOfDay)) {
                            _tmpDay = null
                        } else {
                            val _tmp_4: Int
                            _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
                            _tmpDay = _tmp_4
                        }
                        val _tmpType: AdType
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfType)
                        _tmpType = MemorableDayDao.stringToReminderType(_tmp_5)
                        val _tmpColor: Int?
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            val _tmp_6: Long
                            _tmp_6 = _stmt.getLong(_columnIndexOfColor)
                            _tmpColor = _tmp_6.toInt()
                        }
                        val _tmpAlertDateTimeList: List<LocalDateTime>
                        val _tmp_7: String?
                        if (_stmt.isNull(_columnIndexOfAlertDateTimeList)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfAlertDateTimeList)
                        }
                        val _tmp_8: List<LocalDateTime>?
                        if (_tmp_7 == null) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = AppHelper.parseTimestamps(_tmp_7)
                        }
                        // The entity field is non-null, so a NULL alertDateTimeList column or a
                        // null parse result aborts the whole query with IllegalStateException.
                        if (_tmp_8 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<java.time.LocalDateTime>', but it was NULL.")
                        } else {
                            _tmpAlertDateTimeList = _tmp_8
                        }
                        val _tmpRepeatType: ActionHolder
                        val _tmp_9: String
                        _tmp_9 = _stmt.getText(_columnIndexOfRepeatType)
                        _tmpRepeatType = MemorableDayDao.stringToRepeat(_tmp_9)
                        _item = MemorableDay(
                            _tmpTitle, _tmpNote, _tmpInputDate, _tmpYear, _tmpMonth, _tmpDay,
                            _tmpType, _tmpColor, _tmpAlertDateTimeList, _tmpRepeatType,
                        )
                        val _tmpId: Int?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            val _tmp_10: Long
                            _tmp_10 = _stmt.getLong(_columnIndexOfId)
                            _tmpId = _tmp_10.toInt()
                        }
                        // id is not a constructor argument, so it is set after construction; a
                        // NULL id stays null.
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed even when a column lookup or a row conversion
                    // throws.
                    _stmt.close()
                }
            }

            4 -> {
                val b = captured as NotificationDao
                val _connection = p as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM notification")
                try {
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<NotificationItem> = ArrayList()
                    while (_stmt.step()) {
                        val _item: NotificationItem
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpTime: LocalDateTime
                        val _tmp_1: Long
                        _tmp_1 = _stmt.getLong(_columnIndexOfTime)
                        _tmpTime = AppHelper.fromEpochSeconds(_tmp_1)
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpLink: String?
                        if (_stmt.isNull(_columnIndexOfLink)) {
                            _tmpLink = null
                        } else {
                            _tmpLink = _stmt.getText(_columnIndexOfLink)
                        }
                        val _tmpType: NotificationType?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            val _tmp_2: String
                            _tmp_2 = _stmt.getText(_columnIndexOfType)
                            // type is optional: NULL gives a null NotificationType, and only
                            // non-null text goes through stringToNotificationType.
                            _tmpType = NotificationDao.stringToNotificationType(_tmp_2)
                        }
                        val _tmpIsRead: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsRead).toInt()
                        // isRead is stored as an integer, so any non-zero value, e.g. 2, reads as
                        // true and only 0 reads as false.
                        _tmpIsRead = _tmp_3 != 0
                        _item = NotificationItem(_tmpTitle, _tmpTime, _tmpDescription, _tmpLink, _tmpType, _tmpIsRead)
                        val _tmpId: Int?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            val _tmp_4: Long
                            _tmp_4 = _stmt.getLong(_columnIndexOfId)
                            _tmpId = _tmp_4.toInt()
                        }
                        _item.id = _tmpId
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            5 -> {
                val builder = p as ClassSerialDescriptorBuilder
                // Only clears the annotations; no elements are added, so the descriptor has zero
                // elements.
                builder.annotations = emptyList()
                Unit
            }

            6 -> {
                val b = captured as PolymorphicSerializer<*>
                val builder = p as ClassSerialDescriptorBuilder
                // Element order fixes the indexes: "type" is 0 and "value" is 1. For a base class
                // Shape, the value descriptor is named kotlinx.serialization.Polymorphic<Shape>;
                // an anonymous class has a null simpleName, which the concatenation writes as the
                // text null.
                builder.element(
                    elementName = "type",
                    descriptor = String.serializer().descriptor,
                )
                builder.element(
                    elementName = "value",
                    descriptor = buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + b.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = emptyList()
                Unit
            }

            7 -> {
                val b = captured as w0.c_2
                c3.q0_2(b, 17)
            }

            8 -> {
                val b = captured as Function2<Any?, Any?, Any?>
                val converter = y.d_2.j
                val state = p as y.i_2
                // converter.b is applied to state.f, and the captured two-argument function
                // receives state.e.value and that result; its return value is dropped.
                b.invoke(state.e.value, converter.b.invoke(state.f))
                Unit
            }

            9 -> {
                (captured as y0.n_2).a(p as s3.g_2)
                Unit
            }

            // When c is null, nothing is checked and the value counts as savable, giving true.
            10 -> (captured as z1.c_2).c?.canBeSaved(p as Any) ?: true

            11 -> {
                val b = captured as vm.a_2
                val builder = p as ClassSerialDescriptorBuilder
                // The cast to List<Annotation> is unchecked, so the element types are not verified
                // here.
                builder.annotations = b.c as List<Annotation>
                Unit
            }

            12 -> {
                val index = p as Int
                val descriptor = captured as SerialDescriptor
                // Element 0 named id with a descriptor whose serialName is kotlin.Int gives "id:
                // kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            else -> {
                val b = captured as zm.q1_2
                val builder = p as ClassSerialDescriptorBuilder
                // Adds the elements in order, so first, second and third get indexes 0, 1 and 2,
                // taking their descriptors from b.a, b.b and b.c.
                builder.element("first", b.a.descriptor)
                builder.element("second", b.b.descriptor)
                builder.element("third", b.c.descriptor)
                Unit
            }
        }
    }
}
