/*
 * Encodes and decodes the backend's models through their generated serializers with the default
 * Json configuration, pinning the wire shape. Round trips must give equal objects, fields left at
 * their defaults are not written, a missing field with no default fails with
 * MissingFieldException, and a missing field with a default decodes to that default. ApiResponse
 * is generic, so its serializer is built from its payload's serializer.
 */
package app.model

import com.obdenix.model.ActivateSubscriptionResponse
import com.obdenix.model.ApiResponse
import com.obdenix.model.BackgroundImageDTO
import com.obdenix.model.CheckSubscriptionStatusRequest
import com.obdenix.model.CheckSubscriptionStatusResponse
import com.obdenix.model.ProUser
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The backend's messages through the serializers the models name.
class ServerModelSerializersTest {

    @Test
    fun anActivationAnswerRoundTripsAndLeavesOutWhatIsAbsent() {
        val user = ProUser(7, email = "aung@example.com", name = "Aung", proCode = "ABCD1234",
            subscriptionStatus = "active", subscriptionExpiry = "2027-01-01T00:00")
        val answer = ActivateSubscriptionResponse(true, user, "ok")

        val text = Json.encodeToString(ActivateSubscriptionResponse.serializer(), answer)

        assertEquals(answer, Json.decodeFromString(ActivateSubscriptionResponse.serializer(), text))
        // The user was built without a phone number, so that field keeps its default and the
        // default Json does not write it.
        assertFalse(text.contains("phoneNumber"))
        val refused = Json.encodeToString(ActivateSubscriptionResponse.serializer(), ActivateSubscriptionResponse(false, null, "no"))
        // The null user is omitted too, so the text holds only success and message, in that order.
        assertEquals("""{"success":false,"message":"no"}""", refused)
    }

    @Test
    fun theEnvelopeCarriesItsDataAndNeedsItsMessage() {
        // The envelope's serializer is made per payload type from the payload's own serializer.
        val serializer = ApiResponse.serializer(CheckSubscriptionStatusResponse.serializer())
        val status = ApiResponse(true, CheckSubscriptionStatusResponse(true, "2027-01-01T00:00", "ok"), "fine")

        assertEquals(status, Json.decodeFromString(serializer, Json.encodeToString(serializer, status)))
        // Absent data decodes to null, while success and message are still read.
        assertEquals(ApiResponse<CheckSubscriptionStatusResponse>(false, null, "refused"),
            Json.decodeFromString(serializer, """{"success":false,"message":"refused"}"""))
        // message has no default, so a body without it throws instead of giving a null or empty
        // message.
        val missing = runCatching { Json.decodeFromString(serializer, """{"success":false}""") }.exceptionOrNull()
        assertTrue(missing is MissingFieldException)
        // A request carrying only code fails the same way, so another of its fields has no
        // default.
        val noId = runCatching { Json.decodeFromString(CheckSubscriptionStatusRequest.serializer(), """{"code":"x"}""") }
        assertTrue(noId.exceptionOrNull() is MissingFieldException)
    }

    @Test
    fun aBackgroundImageDocumentKeepsEmptyFieldsForMissingKeysAndLeavesThemOut() {
        val image = Json.decodeFromString(BackgroundImageDTO.serializer(), """{"imgUrl":"https://img/1.png","category":"flowers"}""")

        // The absent key becomes an empty string; the constructor takes that field first, then
        // category, then imgUrl.
        assertEquals(BackgroundImageDTO("", "flowers", "https://img/1.png"), image)
        // Encoding drops the empty field again and writes category before imgUrl, the declaration
        // order, not the input's.
        assertEquals("""{"category":"flowers","imgUrl":"https://img/1.png"}""", Json.encodeToString(BackgroundImageDTO.serializer(), image))
    }
}
