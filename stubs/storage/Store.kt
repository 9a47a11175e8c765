// Stands in for the store that comes with repository.Repository into drawing.TaggedDelegate; type
// only.
package storage

class Store
