package app.calendar2

/** The view models' and receivers' spelling of the generated memorable-day DAO. */
typealias MemorableDayDaoImpl = MemorableDayDao
