// DataStoreDelegate's spellings of DataStoreImpl, FileStorage and CorruptionHandler (the
// stand-ins are s5.b0_2, s5.f0_2 and s5.c_2).
package store

import androidx.datastore.preferences.core.Preferences

typealias StoreCore = s5.b0_2<Preferences>

typealias StorageConfig = s5.f0_2

typealias CorruptionCallback = s5.c_2
