// DataStoreDelegate's spelling of PreferenceDataStore (the stand-in is w5.c_2).
package prefs

typealias PrefsStore = w5.c_2
