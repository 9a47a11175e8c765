// Readable spellings of DataStore's core types; the stand-ins are the obfuscated classes in s5.
package androidx.datastore.core

typealias DataStore<T> = s5.g_2<T>

typealias CorruptionException = s5.b_2
