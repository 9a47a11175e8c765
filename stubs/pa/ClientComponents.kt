// Stands in for Firestore's component provider (shrunk pa.*): what a client is built from. The
// Firestore stand-in builds no client.
package pa

class ClientComponents
