// Stands in for a library's repository that drawing.TaggedDelegate (kind 16 of the two-argument
// constructor) holds; type only.
package repository

class Repository
