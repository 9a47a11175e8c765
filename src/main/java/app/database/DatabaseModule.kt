package app.database

/** The Hilt module of the database and its DAOs (SwitchingProvider ids 1, 9, 19); it holds no state. */
class DatabaseModule
