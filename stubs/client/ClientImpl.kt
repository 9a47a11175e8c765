// Stands in for a library's client that drawing.TaggedDelegate (kind 13) holds weakly; type only.
package client

class ClientImpl
