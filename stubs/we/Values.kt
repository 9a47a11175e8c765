// Stands in for Firestore's public value types under their shrunk names: d_2 a DocumentReference
// (its key and database), a_2 a Blob, k_2 a GeoPoint, u_2 a VectorValue.
package we

import com.google.firebase.firestore.FirebaseFirestore

data class d_2(val key: bf.h_2, val firestore: FirebaseFirestore)

class a_2(val bytes: ByteArray)

data class k_2(val latitude: Double, val longitude: Double)

class u_2(val values: DoubleArray)
