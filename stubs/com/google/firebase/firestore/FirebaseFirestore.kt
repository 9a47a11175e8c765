// Stands in for Cloud Firestore. There is no Firebase project here: a collection is read from a
// folder on this machine, one JSON object a document in <dir>/<collection>/<documentId>.json,
// where <dir> is the setting calendar2020.firestore.dir (a system property). A collection
// without a folder, or no setting at all, reads as empty, as an empty collection does.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    // The client set-up's fields under their shrunk names, as blog/ForwardingHandler reads them
    // (a the component factory, b the context, c the database this instance reads: the project's
    // default database, d the persistence key, e and f the credential providers, g the settings,
    // h the lock, i the metadata provider). No client is built here, so the others stay unset.
    lateinit var a: ff.ApplyFunction
    @JvmField var b: Any? = null
    @JvmField val c = bf.f_2(System.getProperty("calendar2020.firestore.project") ?: "", "(default)")
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField val h = Any()
    @JvmField var i: Any? = null

    companion object {
        const val DIR_PROPERTY = "calendar2020.firestore.dir"

        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val path: String) {
    // Documents come in the order of their ids, as Firestore orders a plain collection read.
    fun get(): Task<QuerySnapshot> = try {
        val dir = System.getProperty(FirebaseFirestore.DIR_PROPERTY)?.let { File(it, path) }
        val files = dir?.listFiles { f -> f.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
        Task.succeeded(QuerySnapshot(files.map {
            QueryDocumentSnapshot(it.name.removeSuffix(".json"), Gson().fromJson(it.readText(), JsonObject::class.java))
        }))
    } catch (e: Exception) {
        Task.failed(e)
    }
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}

class QueryDocumentSnapshot internal constructor(val id: String, private val fields: JsonObject) {
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>
        get() = Gson().fromJson(fields, Map::class.java) as Map<String, Any?>

    // Maps the fields onto the class's properties by name, as Firestore's toObject does.
    fun <T> toObject(valueType: Class<T>): T = Gson().fromJson(fields, valueType)
}
