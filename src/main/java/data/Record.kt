package data

/** A stored record and its value, as the record lookup and ValueDecoder kind 23 read it. */
class Record(@JvmField val value: Any?)

/** The records' DAO: the database it queries. */
abstract class RecordDao_Impl {
    abstract val __db: app.notify.x_2
}
