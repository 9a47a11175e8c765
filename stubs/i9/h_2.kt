// Coil's ImageRequest.Builder under the shrunk name i9.h_2 (c the data, a() build).
package i9

typealias h_2 = coil.request.ImageRequest.Builder
