// Stand-ins for the measurement service's network callback that drawing.TaggedDelegate forwards a
// failed upload to; nothing is uploaded here.
package measurement

interface NetworkResultListener {
    fun onFailure(statusMessage: String, statusCode: Int, throwable: Throwable?, responseBody: ByteArray?, headers: Map<*, *>?)
}

interface MeasurementService {
    fun handleNetworkResult(statusMessage: String, statusCode: Int, throwable: Throwable?, responseBody: ByteArray?, headers: Map<*, *>?)
}
