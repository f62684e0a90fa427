package unnamed

import android.content.Context
import com.misazo.activity.AppInstanceProvider
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * Callback que carrega os dados do membro, salva o id do membro e repassa a resposta para o callback de sucesso
 */
class MemberLoadCallback(private val failedCallback : (Int, msg : String) -> Unit,
                                  private val context: Context,
                                  private val  successCallBack: (ApiResponse?)-> Unit) : Callback<ApiResponse>
{

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
// Mostra no console o erro
        val errorPrefix = byteArrayOf()
        xorInplace_Decrypt_01(errorPrefix, byteArrayOf())
        Logger.log(ErrorFactory.create(String(errorPrefix, charset).intern(),t))
        failedCallback.invoke(0,t.localizedMessage ?: "")
    }


    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        val items = response.body()

        // Se conseguir ele (Verifica se a resposta foi bem sucedida)
        if(response.raw().code == 200)
        {
            val charset: Charset = StandardCharsets.UTF_8
            val reportStart = byteArrayOf()
            xorInplace_Decrypt_01(reportStart, byteArrayOf())
            Logger.log(String(reportStart, charset).intern() + items)
            items?.data?.memberId?.let{memberId ->
                // Only update if the item is actually found
                val instance = AppInstanceProvider.getInstance(context)
                instance.setMemberId(memberId.toString())
                instance.savePersistence()
            }
            successCallBack.invoke(items)
        }
        else{
            // Se não ele passa o código de erro para o callback de falha
            failedCallback.invoke(response.raw().code,"")
            return
        }
    }

    companion object {
        /**
         * Decifra os dados no próprio array aplicando xor byte a byte com a chave.
         */
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            var i = 0
            while (i < data.size) {
                // Comparação com NaN é sempre falsa, então este ramo nunca executa
                if (key[i].toDouble() < Double.NaN) {
                    key[i] = (key[i] * 2).toByte()
                }
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
                i++
            }
        }
    }
}
