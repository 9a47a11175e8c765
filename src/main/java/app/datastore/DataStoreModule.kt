package app.datastore

/** The Hilt module of the two stores (SwitchingProvider ids 2 and 12); it holds no state. */
class DataStoreModule
