/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps one verb and
 * path to a typed Response. Retrofit builds the implementation from the annotations, and callers
 * await each method inside a coroutine. A non-2xx status still returns normally, so callers read
 * isSuccessful, body() or errorBody() themselves; only transport or conversion failures throw.
 * Relative paths resolve against the base URL set when the instance is built, and only
 * googlePlaces replaces that URL. Several methods share one path (job/update, auth/updateprofile,
 * services/search) and differ only in the fields or queries they send.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.Category
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.GooglePlaceResponse
import app.zenrenix.base.model.LoginResponse
import app.zenrenix.base.model.User
import app.zenrenix.base.model.UserDetailsResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Retrofit requires exactly one HTTP verb annotation per method, and every method here has one.
 */
interface Service {


    /**
     * All six fields are non-null Strings, so each key is sent even when its value is empty. The
     * ResponseBody result is buffered in memory and leaves parsing of both success and error
     * payloads to the caller.
     */
    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @POST("auth/signup")
    suspend fun signUp(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("phone") phone: String,
        @Field("role") role: String,
    ): Response<ResponseBody>


    /**
     * The No-Authentication header is sent as written. Seven methods carry it: signUp, category,
     * login, refreshEmailToken, verification, signInWithSocialAuth and googlePlaces.
     */
    @GET("categories")
    @Headers("No-Authentication: true")
    suspend fun category(): Response<BaseResponse<List<Category>>>

    @GET("tickets")
    suspend fun fetchTickets(): Response<BaseResponse<List<Ticket>>>

    /**
     * Retrofit URL-encodes the path value, so a uuid containing a slash is sent as %2F rather than
     * as an extra path segment.
     */
    @GET("tickets/{uuid}")
    suspend fun fetchTicket(@Path("uuid") uuid: String): Response<BaseResponse<Ticket>>

    @FormUrlEncoded
    @POST("tickets")
    suspend fun createTicket(
        @Field("subject") subject: String,
        @Field("body") body: String
    ): Response<BaseResponse<Ticket>>


    /**
     * Uses the same tickets/{uuid} path that fetchTicket reads with GET, so only the verb tells
     * them apart. The result is the single new TicketComment, not the whole ticket.
     */
    @FormUrlEncoded
    @POST("tickets/{uuid}")
    suspend fun updateTicket(
        @Path("uuid") uuid: String,
        @Field("comment") comment: String
    ): Response<BaseResponse<TicketComment>>

    /**
     * The argument named proUuid goes out under query key uuid, for example
     * auth/get-user-details?uuid=abc.
     */
    @GET("auth/get-user-details")
    suspend fun userDetails(@Query("uuid") proUuid: String): Response<UserDetailsResponse>

    @GET("services")
    suspend fun services(): Response<BaseResponse<List<ProfService>>>

    @GET("services/details")
    suspend fun serviceDetails(@Query("uuid") uuid: String): Response<BaseResponse<ServiceDetail>>


    @GET("job/single-job")
    suspend fun jobDetails(@Query("id") id: String): Response<BaseResponse<CreateJob>>

    /**
     * A POST with no parameters sends an empty body.
     */
    @POST("auth/logout")
    suspend fun logOut(): Response<SuccessResponse>

    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @POST("auth/signin")
    suspend fun login(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("device_name") deviceName: String,
    ): Response<BaseResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("auth/forgot-password")
    suspend fun sendPasswordResetLink(@Field("email") email: String): Response<SuccessResponse>

    /**
     * If the caller omits radius, Kotlin fills in 0.34, so serviceByCategory("x", 6.5, 3.4)
     * requests ?category=x&lat=6.5&lng=3.4&radius=0.34. Passing null drops the radius key, because
     * Retrofit skips null query values.
     */
    @GET("services/location-category-search")
    suspend fun serviceByCategory(
        @Query("category") category: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radius: Double? = 0.34
    ): Response<BaseResponse<List<ProfService>>>

    /**
     * Follows the same radius rule as serviceByCategory but returns Category items instead of
     * services.
     */
    @GET("services/location-category-aggregate")
    suspend fun userNeighbourhood(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radius: Double? = 0.34
    ): Response<BaseResponse<List<Category>>>


    @GET("auth/me")
    suspend fun profile(): Response<BaseResponse<User>>


    /**
     * page and resPerPage are passed through unchanged. The article, photo and video calls share
     * this pair and differ only in path and response type.
     */
    @GET("stocks/article")
    suspend fun stockArticle(
        @Query("page") page: Int,
        @Query("resPerPage") resPerPage: Int
    ): Response<ArticleResponses>

    @GET("stocks/photo")
    suspend fun stockPhotos(
        @Query("page") page: Int,
        @Query("resPerPage") resPerPage: Int
    ): Response<PhotoResponses>

    @GET("stocks/video")
    suspend fun stockVideos(
        @Query("page") page: Int,
        @Query("resPerPage") resPerPage: Int
    ): Response<VideoResponses>


    @GET("categories/stocks")
    suspend fun stockCategory(): Response<StockCategoryResponses>

    /**
     * A PUT with only a path parameter sends an empty request body.
     */
    @PUT("like-stock/{uuid}")
    suspend fun like(
        @Path("uuid") photoUuid: String
    ): Response<SuccessResponse>

    /**
     * The id goes out under query key stock, and the result is a SuccessResponse rather than file
     * bytes.
     */
    @GET("download-stock")
    suspend fun downloadStock(
        @Query("stock") id: String
    ): Response<SuccessResponse>


    @GET("owners-stock")
    suspend fun profStocks(): Response<StockResponses>


    @Multipart
    @PUT("job/raise-dispute")
    suspend fun raiseDispute(
        @Part("job_uuid") dispute_uuid: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part avatar: MultipartBody.Part?,
    ): Response<DisputeResponse>

    /**
     * The job uuid goes in the query string here, while raiseDispute and updateDispute send it as
     * a multipart part.
     */
    @GET("job/get-dispute")
    suspend fun getDispute(
        @Query("job_uuid") job_uuid: String,
    ): Response<DisputeResponse>

    /**
     * Unlike raiseDispute, comment may also be null. The non-null job_uuid part keeps the
     * multipart body from being empty, which would fail when OkHttp builds it.
     */
    @Multipart
    @PUT("job/update-dispute")
    suspend fun updateDispute(
        @Part("job_uuid") job_uuid: RequestBody,
        @Part("comment") comment: RequestBody?,
        @Part avatar: MultipartBody.Part?,
    ): Response<DisputeResponse>

    /**
     * A null type omits that key, so only input is sent.
     */
    @GET("search-stocks")
    suspend fun searchStock(
        @Query("input") words: String,
        @Query("type") type: String?,
    ): Response<StockResponses>

    @GET("notifications")
    suspend fun notifications(): Response<NotificationsResponse>

    /**
     * Retrofit sends a List field as repeated keys: notification_uuids=a&notification_uuids=b. An
     * empty list sends no field at all. A form-encoded request with no fields then fails when
     * Retrofit builds it.
     */
    @FormUrlEncoded
    @POST("notifications/delete")
    suspend fun unListNotifications(
        @Field("notification_uuids") notificationUuid: List<String>
    ): Response<SuccessResponse>

    /**
     * All six parts are required, including the file. Price travels as text inside a RequestBody
     * like the other fields.
     */
    @Multipart
    @POST("stocks")
    suspend fun addStock(
        @Part("title") title: RequestBody,
        @Part("price") price: RequestBody,
        @Part("type") type: RequestBody,
        @Part("description") description: RequestBody,
        @Part("category_uuid") category: RequestBody,
        @Part avatar: MultipartBody.Part,
    ): Response<SuccessResponse>

    @FormUrlEncoded
    @PUT("notifications/update")
    suspend fun readNotification(
        @Field("uuid") uuid: String
    ): Response<NotificationResponse>

    /**
     * Sends one service_uuid text part plus a required file part.
     */
    @Multipart
    @POST("services/add-gallery")
    suspend fun uploadPhoto(
        @Part("service_uuid") uuid: RequestBody,
        @Part avatar: MultipartBody.Part,
    ): Response<GalleryResponse>

    /**
     * Both values go in the query string of a PUT whose body is empty.
     */
    @PUT("services/service-status")
    suspend fun updateServiceStatus(
        @Query("service_uuid") uuid: String,
        @Query("status") status: String
    ): Response<SuccessResponse>

    /**
     * The amount is sent as decimal text, so 1500 becomes amount=1500. addCharges keys by
     * service_uuid, updateCharges by charge_uuid, and deleteCharge takes the charge id as query
     * id.
     */
    @FormUrlEncoded
    @POST("services/add-charge-category")
    suspend fun addCharges(
        @Field("cName") name: String,
        @Field("amount") amount: Int,
        @Field("unit") unit: String,
        @Field("service_uuid") uuid: String
    ): Response<ChargesResponse>

    @FormUrlEncoded
    @PUT("services/edit-charge-category")
    suspend fun updateCharges(
        @Field("cName") name: String,
        @Field("amount") amount: Int,
        @Field("unit") unit: String,
        @Field("charge_uuid") uuid: String
    ): Response<ChargesResponse>

    @DELETE("services/delete-charge-category")
    suspend fun deleteCharge(
        @Query("id") id: String,
    ): Response<ChargesResponse>


    /**
     * Five methods post to auth/updateprofile, and each sends only its own fields: four as forms
     * and updateProfilePic as multipart.
     */
    @FormUrlEncoded
    @POST("auth/updateprofile")
    suspend fun updateProfileKin(
        @Field("next_of_kin") nextOK: String, @Field("phone_nok") phoneNok: String,
        @Field("address_nok") addressNoK: String,
    ): Response<BaseResponse<User>>

    @FormUrlEncoded
    @POST("auth/updateprofile")
    suspend fun updateProfileBirthday(
        @Field("birthday") birthday: String
    ): Response<BaseResponse<User>>

    @FormUrlEncoded
    @POST("auth/updateprofile")
    suspend fun updateProfileAbout(
        @Field("about") about: String
    ): Response<BaseResponse<User>>


    @FormUrlEncoded
    @POST("auth/updateprofile")
    suspend fun updateProfileAddress(
        @Field("address") address: String,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("country") country: String,
    ): Response<BaseResponse<User>>

    /**
     * The part name and filename come from the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("auth/updateprofile")
    suspend fun updateProfilePic(
        @Part avatar: MultipartBody.Part,
    ): Response<BaseResponse<User>>

    @FormUrlEncoded
    @PUT("wallet/transfer-unit")
    suspend fun transferUnit(
        @Field("amount") amount: Int,
        @Field("pin") pin: String,
        @Field("recipient_uuid") recipient_uuid: String,
    ): Response<BaseResponse<Wallet>>

    @GET("user/get-balance")
    suspend fun getBalance(): Response<BaseResponse<Wallet>>

    /**
     * Although named for applying, this is a GET with service_uuid in the query string.
     */
    @GET("services/apply-verification")
    suspend fun serviceVerification(
        @Query("service_uuid") serviceUUid: String,
    ): Response<BaseResponse<ProfService>>

    /**
     * Keys oldPin and newPin are camelCase, unlike the snake_case keys in most other forms.
     */
    @FormUrlEncoded
    @PUT("auth/pin")
    suspend fun changePin(
        @Field("oldPin") oldPin: String,
        @Field("newPin") newPin: String,
        @Field("password") password: String,
    ): Response<SuccessResponse>


    @FormUrlEncoded
    @POST("auth/change-password")
    suspend fun changePassword(
        @Field("password") password: String,
        @Field("newPassword") newPassword: String,
    ): Response<SuccessResponse>


    @GET("list-banks")
    suspend fun listBanks(): Response<BankCodeResponse>


    /**
     * Sends the same three keys as createWallet; form order follows parameter order, but the
     * server sees identical keys.
     */
    @FormUrlEncoded
    @POST("add-account")
    suspend fun addAccount(
        @Field("account_number") accountNumber: String,
        @Field("bank_code") bankCode: String,
        @Field("pin") pin: String,
    ): Response<BaseResponse<Wallet>>


    @FormUrlEncoded
    @POST("wallet/cashout")
    suspend fun cashOut(
        @Field("amount") amount: Int,
        @Field("pin") pin: String,
    ): Response<BaseResponse<Wallet>>


    @FormUrlEncoded
    @POST("create-wallet")
    suspend fun createWallet(
        @Field("account_number") accountNumber: String,
        @Field("pin") pin: String,
        @Field("bank_code") bankCode: String,
    ): Response<BaseResponse<Wallet>>


    /**
     * All six fields are required, and quantity is an Int sent as text.
     */
    @FormUrlEncoded
    @POST("job/make-job-request")
    suspend fun createJobRequest(
        @Field("jobName") jobName: String,
        @Field("address") address: String,
        @Field("details") details: String,
        @Field("quantity") quantity: Int,
        @Field("delivery_date") deliveryDate: String,
        @Field("service_uuid") service_uuid: String,
    ): Response<BaseResponse<CreateJob>>

    /**
     * The job uuid rides in the query string of a PUT with an empty body, the same as declineJob.
     */
    @PUT("job/confirm-job")
    suspend fun confirmJob(
        @Query("job_uuid") jobId: String

    ): Response<SuccessResponse>


    @PUT("job/decline-job")
    suspend fun declineJob(
        @Query("job_uuid") jobId: String

    ): Response<SuccessResponse>

    /**
     * The default sends showArchived=false, true sends showArchived=true, and null omits the key.
     */
    @GET("job/list-jobs")
    suspend fun listJobs(
        @Query("showArchived") showArchived: Boolean? = false
    ): Response<BaseResponse<List<CreateJob>>>

    @FormUrlEncoded
    @POST("payment/initialize")
    suspend fun initializePayment(
        @Field("amount") amount: Int,
    ): Response<BaseResponse<InitiatePayment>>


    /**
     * Null progress, cotType or cotValue is left out of the form, so one endpoint serves partial
     * updates. For example, updateJob("j1","done",null,null,null) sends
     * job_uuid=j1&status=done&is_direct_booking=false.
     */
    @FormUrlEncoded
    @PUT("job/update")
    suspend fun updateJob(
        @Field("job_uuid") jobId: String,
        @Field("status") status: String,
        @Field("progress") progress: Int?,
        @Field("cot_type") cotType: String?,
        @Field("cot_value") cotValue: Int?,
        @Field("is_direct_booking") is_direct_booking: Boolean? = false,
    ): Response<SuccessResponse>


    /**
     * Each uuid goes out as a repeated uuids key. Because action defaults to archive and is
     * non-null, even an empty list still produces a non-empty form, unlike unListNotifications.
     */
    @FormUrlEncoded
    @POST("jobs/archive")
    suspend fun archiveJobs(
        @Field("uuids") uuids: List<String>,
        @Field("action") action: String = "archive"

    ): Response<SuccessResponse>

    @FormUrlEncoded
    @PUT("job/update-progress")
    suspend fun updateJobProgress(
        @Field("job_uuid") jobId: String,
        @Field("progress") progress: Int,
    ): Response<ResponseBody>

    /**
     * changePrice and changeDeliveryDate reuse PUT job/update with a status plus one changed
     * value. They return a raw ResponseBody, where updateJob returns a SuccessResponse.
     */
    @FormUrlEncoded
    @PUT("job/update")
    suspend fun changePrice(
        @Field("job_uuid") id: String,
        @Field("status") status: String,
        @Field("price") price: Int,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @PUT("job/update")
    suspend fun changeDeliveryDate(
        @Field("job_uuid") id: String,
        @Field("status") status: String,
        @Field("delivery_date") deliveryDate: String,
    ): Response<ResponseBody>

    /**
     * The details field is filled from the argument named comment.
     */
    @FormUrlEncoded
    @PUT("job/update-detail")
    suspend fun updateJobDetails(
        @Field("job_uuid") id: String,
        @Field("details") comment: String,
    ): Response<BaseResponse<CreateJob>>

    @FormUrlEncoded
    @POST("services/add-review")
    suspend fun addReview(
        @Field("service_uuid") serviceUuid: String,
        @Field("comment") comment: String,
        @Field("rating") rating: Int,
    ): Response<SuccessResponse>

    @FormUrlEncoded
    @PUT("job/accept-job")
    suspend fun acceptJob(
        @Field("price") price: Int,
        @Field("job_uuid") jobId: String,
    ): Response<SuccessResponse>

    @FormUrlEncoded
    @PUT("job/complete")
    suspend fun completeJOb(
        @Field("job_uuid") jobId: String,
    ): Response<ResponseBody>

    /**
     * The list becomes repeated keys, so [s1, s2] sends service_uuids=s1&service_uuids=s2. A null
     * quantity or budget is omitted, and quantity is a String here while createJobRequest takes an
     * Int.
     */
    @FormUrlEncoded
    @POST("job/request-quote")
    suspend fun requestQuote(
        @Field("service_uuids") serviceUIds: List<String>,
        @Field("title") title: String,
        @Field("details") details: String,
        @Field("delivery_date") deliveryDate: String,
        @Field("quantity") quantity: String?,
        @Field("budget") budget: String?,
    ): Response<SuccessResponse>

    @GET("auth/search-for-user")
    suspend fun searchForUser(
        @Query("input") input: String,
    ): Response<BaseResponse<List<User>>>


    /**
     * Only the job uuid is required: a null comment or image part is left out.
     */
    @Multipart
    @PUT("job/dialogue")
    suspend fun jobDialogue(
        @Part("job_uuid") id: RequestBody,
        @Part("comment") comment: RequestBody?,
        @Part image: MultipartBody.Part?
    ): Response<ResponseBody>


    /**
     * All twelve parts are required, including the file. Numeric values such as amount, lat and
     * lng travel as RequestBody text.
     */
    @Multipart
    @POST("services")
    suspend fun addServices(
        @Part avatar: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("category_uuid") category_uuid: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part("unit") unit: RequestBody,
        @Part("lng") lng: RequestBody,
        @Part("lat") lat: RequestBody,
        @Part("description") description: RequestBody,
        @Part("service") service: RequestBody,
        @Part("hour") hour: RequestBody,
        @Part("address") address: RequestBody,
        @Part("accept_direct_booking") accept_direct_booking: RequestBody,
    ): Response<BaseResponse<ProfService>>


    /**
     * Has the same shape as addServices but adds a uuid part, drops the service part, and allows a
     * null avatar, which omits the file.
     */
    @Multipart
    @PUT("services/edit")
    suspend fun editServices(
        @Part avatar: MultipartBody.Part?,
        @Part("uuid") uuid: RequestBody,
        @Part("name") name: RequestBody,
        @Part("category_uuid") category_uuid: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part("unit") unit: RequestBody,
        @Part("lng") lng: RequestBody,
        @Part("lat") lat: RequestBody,
        @Part("description") description: RequestBody,
        @Part("hour") hour: RequestBody,
        @Part("address") address: RequestBody,
        @Part("accept_direct_booking") accept_direct_booking: RequestBody,
    ): Response<BaseResponse<ProfService>>


    @FormUrlEncoded
    @Headers("No-Authentication: true")
    @POST("auth/refresh-email-token\n")
    suspend fun refreshEmailToken(
        @Field("email") email: String,
    ): Response<ResponseBody>

    /**
     * token, email and id are all sent in the query string.
     */
    @GET("auth/verification")
    @Headers("No-Authentication: true")
    suspend fun verification(
        @Query("token") token: String,
        @Query("email") email: String,
        @Query("id") id: String, ): Response<ResponseBody>

    @Headers("No-Authentication: true")
    @POST("auth/oauth")
    suspend fun signInWithSocialAuth(
        @Query("idtoken") idtoken: String,
        @Query("provider") provider: String
    ): Response<BaseResponse<LoginResponse>>

    /**
     * Sends phone and role under the same keys that signUp uses.
     */
    @FormUrlEncoded
    @POST("auth/oauth/signup-update")
    suspend fun completeSocialAuthProfile(
        @Field("phone") phone: String,
        @Field("role") role: String
    ): Response<SuccessResponse>


    @FormUrlEncoded
    @POST("payment/verify")
    suspend fun verifyPayment(
        @Field("reference_number") referenceNumber: Int
    ): Response<SuccessResponse>


    /**
     * The two searchService overloads are distinct methods, which Retrofit parses separately. This
     * one sends all six query values on every call.
     */
    @GET("services/search")
    suspend fun searchService(
        @Query("input") keyword: String,
        @Query("lat1") lat1: Double,
        @Query("lng1") lng1: Double,
        @Query("lat2") lat2: Double,
        @Query("lng2") lng2: Double,
        @Query("radius") radius: Double,
    ): Response<BaseResponse<List<ProfService>>>

    /**
     * Sends only the input key to the same path as the located overload.
     */
    @GET("services/search")
    suspend fun searchService(
        @Query("input") keyword: String,
    ): Response<BaseResponse<List<ProfService>>>

    @GET
    @Headers("No-Authentication: true")
    suspend fun googlePlaces(
        @Url url: String = "https://maps.googleapis.com/maps/api/place/details/json",
        @Query("placeid") placeid: String,
        @Query("key") key: String,
    ): Response<GooglePlaceResponse>

    /**
     * Uses the same path as searchService but omits input, lat2 and lng2, sending lat1, lng1 and
     * radius only.
     */
    @GET("services/search")
    suspend fun serviceAround(
        @Query("lat1") lat: Double,
        @Query("lng1") lng: Double,
        @Query("radius") radius: Double,
    ): Response<BaseResponse<List<ProfService>>>


    /**
     * Has no parameters and returns a list of PlatformCharge.
     */
    @GET("service-charges")
    suspend fun getPlatformCharges(): Response<BaseResponse<List<PlatformCharge>>>

    @GET("client-pages")
    suspend fun getClientPageLinks(): Response<BaseResponse<List<ClientPageLink>>>

}
