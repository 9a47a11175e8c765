package app.drive

import com.obdenix.model.ActivateSubscriptionRequest
import com.obdenix.model.ActivateSubscriptionResponse
import com.obdenix.model.ApiResponse
import com.obdenix.model.CheckSubscriptionStatusRequest
import com.obdenix.model.CheckSubscriptionStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's own backend (ServiceUrls.server), reached through Retrofit with the Gson converter.
 */
interface ServerApiService {
    // Whether the account with this e-mail and Google id holds a subscription.
    @GET("subscription/check")
    suspend fun checkSubscription(@Query("email") email: String, @Query("google") google: String): Boolean

    // The expiry of the subscription bought with this purchase token by this user.
    @POST("subscription/status")
    suspend fun checkSubscriptionStatus(@Body request: CheckSubscriptionStatusRequest): ApiResponse<CheckSubscriptionStatusResponse>

    // Turns a pro code bought by message into a subscription; the answer names the pro user.
    @POST("subscription/activate")
    suspend fun activateSubscription(@Body request: ActivateSubscriptionRequest): ActivateSubscriptionResponse
}
