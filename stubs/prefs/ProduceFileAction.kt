// DataStoreDelegate's spelling of the preferences file check around produceFile (w5.d_2).
package prefs

typealias ProduceFileAction = w5.d_2
