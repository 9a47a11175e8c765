// Stands in for gRPC's Cronet client stream: its method, whether it is sent as GET, and its state,
// which records the headers and path it was started with; nothing is sent.
package transport

import io.grpc.Metadata
import io.grpc.MethodDescriptor

class StreamState {
    @JvmField
    val lock = Any()

    var headers: Metadata? = null
    var path: String? = null

    companion object {
        @JvmStatic
        fun onStreamReady(state: StreamState, headers: Metadata, path: String) {
            state.headers = headers
            state.path = path
        }
    }
}

class ClientStream(@JvmField val method: MethodDescriptor<*, *>, @JvmField val state: StreamState) {
    @JvmField
    var useGet = false
}
