// Stands in for the gRPC call's listener wrapper that carries Firestore's stream handler.
package app.background

class BackgroundTask(@JvmField val handler: Any)
