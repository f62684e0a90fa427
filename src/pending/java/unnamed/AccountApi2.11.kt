package unnamed

import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class AccountApi2 {

    companion object AccountRequests {

            fun signUpWithTelNo(telNo:String,
                                password: String,
                                acceptedVersion:Int,
                                successCallback:((refHolder: RefHolder) -> Unit),
                                failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                val request = LoginRequest(telNo,password,acceptedVersion)
                val useragent = AppSession.getInstanceRef().userAgent
                // log labels are stored encrypted and decoded at runtime
                val telNoLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(telNoLabelBytes, byteArrayOf())
                val telNoLabel = String(telNoLabelBytes, charset).intern()
                Logger.log(telNoLabel + telNo)
                ApiClient.serviceInstance.signUpWithTelNo(useragent , AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(ResultCallback5(failedCallback,successCallback))

            }

            fun signUpWithTelNoOnly(telNo:String,
                                    acceptedVersion:Int,
                                    successCallback:((refHolder: RefHolder) -> Unit),
                                    failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                val request = TelnoVersion(telNo,acceptedVersion)
                val useragent = AppSession.getInstanceRef().userAgent
                val telNoLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(telNoLabelBytes, byteArrayOf())
                Logger.log(String(telNoLabelBytes, charset).intern() + telNo)
                ApiClient.serviceInstance.signUpWithTelNoOnly(useragent , AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(SignUpWithTelNoOnlyCallback(failedCallback,successCallback))

            }


            fun updateSubProfile(context:Context,
                                 subProfileId:Int,
                                 subProfileName:String,
                                 isKid:Boolean,
                                 templateID:Int,
                                 successCallBack:((response:SubProfileUpdateResponse) -> Unit),
                                 failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                val token = AppSession.getInstance(context).accessToken
                val tokenPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(tokenPrefixBytes, byteArrayOf())
                val accessToken = String(tokenPrefixBytes, charset).intern() + token
                val useragent = AppSession.getInstanceRef().userAgent
                val lang = AppLanguageProvider.getISO2AppLanguage()
                val messageBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(messageBytes, byteArrayOf())
                Logger.log(String(messageBytes, charset).intern())
                val template = templateID
                ApiClient.serviceInstance.updateSubProfile(accessToken,useragent,lang,ChildProfile2(subProfileId,subProfileName,isKid,template))
                        .a0(ApiCallback2(failedCallback,successCallBack))

            }

            fun updateWatchProgress(context:Context,productId:Int,episodeId:Int,pos:Int,len:Int,successCallBack:(() -> Unit),failedCallBack:((String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val productLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(productLabelBytes, byteArrayOf())
                val productLabel = String(productLabelBytes, charset).intern()
                val episodeLabelBytes = byteArrayOf(-93)
                xorInplace_SUB_Decrypt_04(episodeLabelBytes, byteArrayOf())
                val episodeLabel = String(episodeLabelBytes, charset).intern()
                val startLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(startLabelBytes, byteArrayOf())
                val startLabel = String(startLabelBytes, charset).intern()
                val endLabelBytes = byteArrayOf(-59)
                xorInplace_SUB_Decrypt_04(endLabelBytes, byteArrayOf())
                Logger.log(productLabel + productId + episodeLabel + episodeId + startLabel + pos + String(endLabelBytes, charset).intern() + len)
                val token = AppSession.getInstance(context).accessToken
                val tokenPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(tokenPrefixBytes, byteArrayOf())
                val accessToken = String(tokenPrefixBytes, charset).intern() + token
                val useragent = AppSession.getInstanceRef().userAgent
                val body = Span(pos,len)
                val selectedSubProfileId = AppSession.getInstanceRef().selectedSubProfileID
                ApiClient.serviceInstance.updateWatchProgress(accessToken,useragent, AppLanguageProvider.getISO2AppLanguage(),selectedSubProfileId,productId,episodeId,body)
                        .a0(SimpleRequestCallback(failedCallBack,successCallBack))
            }

            fun verifyEmail(vid:Int,code:String,successCallback:((response: StatusResponse2) -> Unit), failedCallback:((status:Int, message:String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val useragent = AppSession.getInstanceRef().userAgent
                val request = VariantCode(vid,code)
                val variantLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(variantLabelBytes, byteArrayOf())
                val variantLabel = String(variantLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                Logger.log(variantLabel + vid + String(codeLabelBytes, charset).intern() + code)
                ApiClient.serviceInstance.signUpVerifyEmail(useragent, AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(SmsVerifyCallback(failedCallback,successCallback))
            }

            fun verifyForgetPassword2(ref:String,code:String,successCallBack:((response: ErrorResponse3) -> Unit),failedCallBack:((status:Int,error:ErrorResponse3) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val useragent = AppSession.getInstanceRef().userAgent
                val lang = AppLanguageProvider.getISO2AppLanguage()
                val refLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(refLabelBytes, byteArrayOf())
                val refLabel = String(refLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                Logger.log(refLabel + ref + String(codeLabelBytes, charset).intern() + code)
                val request = RefCode(ref,code)
                ApiClient.serviceInstance.verifyForgetPassword2(lang,useragent,request).a0(VerifyForgetPassword2Callback(failedCallBack,successCallBack))
            }

            fun verifyForgetPasswordByTelNo(ref:Int,code:String,password: String,successCallBack:((response:VerifyForgetPasswordTelNoResponse) -> Unit),failedCallback:((status:Int,message:String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val body = VerifyForgetPasswordByTelNoRequest(ref,code,password)
                val useragent = AppSession.getInstanceRef().userAgent
                val refLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(refLabelBytes, byteArrayOf())
                val refLabel = String(refLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                val codeLabel = String(codeLabelBytes, charset).intern()
                Logger.log(refLabel + ref + codeLabel + code)
                ApiClient.serviceInstance.verifyForgetPasswordByTelNo(body,useragent).a0(ResponseCallback(failedCallback,successCallBack))
            }

    }
}
