package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets

class AccountApi2 {


    class AccountRequests {

        fun getSearchProductList(
            context: Context,
            kind: String,
            genre: String,
            sort: String,
            page: Int,
            limit: Int,
            successCallBack: (SearchProductsListResponse) -> Unit,
            failedCallback: (code: Int, error: String) -> Unit
        ) {
            val instance = AppSession.getInstance(context)
            val token = instance.accessToken
            val request = ApiService.getServiceInstance().getSearchProductList(
                MessageFactory2.build(
                    String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    token
                ),
                AppSession.getInstanceRef().userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                kind,
                genre,
                sort,
                page,
                limit
            )
            Logger.log(

                TextFormatter.formatPair(
                    limit,
                    String(byteArrayOf(45).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    ConcatBuilderStarter.start(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(),
                        kind,
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(),
                        genre,
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern()
                    ).append(
                        sort
                    ).append(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern()
                    ).append(
                        page
                    )
                        .append(
                            String(ByteArray(0).apply {
                                xorInplace_SUB_Decrypt_04(
                                    this,
                                    byteArrayOf()
                                )
                            }, StandardCharsets.UTF_8).intern()
                        )
                )
            )

            request.enqueue(FailureCallbackAdapter2(failedCallback, successCallBack))
        }

        /**
         * Gets search results for a given search term and page.
         *
         * @param context The context in which this function is called. Used to access API information.
         * @param searchTerm The search term to use for the query.
         * @param page The page number of the search results to retrieve.
         * @param successCallBack A function to be called when the request is successful.
         * Takes a list of [SearchResultItem] objects as a parameter.
         * @param failedCallBack A function to be called when the request fails.
         * Takes an error message string as a parameter.
         */
        fun getSearchResult(
            context: Context,
            searchTerm: String,
            page: Int,
            limit: Int,
            successCallBack: (searchResultList: List<SearchResultItem?>?) -> Unit,
            failedCallBack: (errorMessage: String) -> Unit
        ) {

            val instance = AppSession.getInstance(context)

            val accessToken = instance.accessToken
            Logger.log(

                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())

            val retrofitApiService = ApiService.getServiceInstance()


            val call = retrofitApiService.getSearchResult(
                MessageFactory2.build(
                    String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    accessToken
                ),
                AppSession.getInstanceRef().userAgent, AppLanguageProvider.getISO2AppLanguage(), searchTerm, page, limit
            )

            call.enqueue(TextResultCallback(failedCallBack, successCallBack))
        }

        fun getSearchResultSynchronous(
            searchTerm: String,
            page: Int,
            limit: Int
        ): SearchResultListResponse? {

            val tag = String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern()

            Logger.log(

                tag + searchTerm + String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern() + page + String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern() + limit)

            val apiService = ApiService.getServiceInstance()

            val call = apiService.getSearchResult(
                "", "",
                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern(), searchTerm, page, limit
            )

            return try {
                call.execute().body()

            } catch (e: Exception) {
                Logger.logError(
                    ErrorMessageBuilder.build(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(), e
                    )
                )
                null
            }

        }

        /**
         * Retrieves short clips from the API.
         *
         * This function retrieves a list of short clips from the API using the provided context.
         * It uses the context to access the application's access token.
         *
         * @param context The context in which this function is called. Used to access API information.
         * @param successCallBack A function to be called when the request is successful.
         * Takes a [ShortClipsResponse] object as a parameter.
         * @param failedCallback A function to be called when the request fails.
         * Takes an error code and an error message string as parameters.
         */
        fun getShortClips(
            context: Context,
            successCallBack: (shortClipResponse: ShortClipsResponse?) -> Unit,
            failedCallback: (code: Int, errorMessage: String) -> Unit
        ) {
            val appProfile = String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern()

            val accessToken = AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent

            val appLanguage = AppLanguageProvider.getISO2AppLanguage()

            Logger.log(

                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())

            val authHeader = MessageFactory2.build(appProfile, accessToken)

            // Make the API call using the service; the remaining parameters keep their defaults
            val shortClipsCall = ApiService.getServiceInstance().getShortClips(authHeader, userAgent, appLanguage)
            shortClipsCall.enqueue(ContextFailureCallback(failedCallback, context, successCallBack))
        }

        fun getSportListFeed(context: Context, type: String?, competition:List<String>?, page: Int,  successCallBack: (text: SportListResponse) -> Unit, failedCallBack: (errorCode: Int, errorMessage: String, error:ErrorResponse5) -> Unit, limit: Int) {

            val instance = AppSession.getInstance(context)

            val accessToken = instance.accessToken


            Logger.log(String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern())
            val subProfileID = AppSession.getInstanceRef().selectedSubProfileID
            val retrofitApiService = ApiService.getRemoteConfigServiceInstance()

            var authAsString =""

            if(accessToken!=null && !accessToken.equals("", ignoreCase = true)) {
                authAsString =
                    MessageFactory2.build(String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(), accessToken)
            }else
            {
                Logger.log(String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())
            }

            val apiCall = retrofitApiService.getSportListFeed(  authAsString,
                AppSession.getInstanceRef().userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                subProfileID,
                type,competition,page,limit)

            Logger.log(MessageFactory2.build(String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern(), apiCall.request().url.host))

            apiCall.enqueue(ApiCallbackWithContext(failedCallBack, context, successCallBack))
        }


    }
}
