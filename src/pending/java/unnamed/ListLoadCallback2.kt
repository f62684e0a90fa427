package unnamed

import android.content.Context
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import retrofit2.Call
import retrofit2.Callback

/**
 * Callback que carrega a lista de itens e repassa o resultado para o callback de sucesso ou de falha
 */
class ListLoadCallback2(private val failedCallback : (Int, msg : String) -> Unit,
                                    private val successCallBack: (List<MediaItem>)-> Unit,
                                    private val context: Context) : Callback<ItemList>
{

    override fun onFailure(call: Call<ItemList>, t: Throwable) {
        val charset: Charset = StandardCharsets.UTF_8
// Mostra no console o erro
        val errorPrefix = byteArrayOf()
        xorInplace_ADD_Decrypt_05(errorPrefix, byteArrayOf())
        Logger.log(ErrorFactory.create(String(errorPrefix, charset).intern(),t))
        failedCallback.invoke(0,t.localizedMessage ?: t.toString())
    }


    override fun onResponse(call: Call<ItemList>, response: Response<ItemList>) {
        val items = response.body()
        val charset: Charset = StandardCharsets.UTF_8
        val reportStart = byteArrayOf()
        xorInplace_ADD_Decrypt_05(reportStart, byteArrayOf())
        val reportMiddle = byteArrayOf()
        xorInplace_ADD_Decrypt_05(reportMiddle, byteArrayOf())
        val reportEnd = byteArrayOf(118, -58)
        xorInplace_ADD_Decrypt_05(reportEnd, byteArrayOf())
        Logger.log(String(reportStart, charset).intern() + response.raw().code + String(reportMiddle, charset).intern() + response.raw() + String(reportEnd, charset).intern())
        // Se conseguir ele (Verifica se a resposta foi bem sucedida)
        if(response.raw().code == 200)
        {
            if(items != null){
                val data = items.data
                if(data != null) {
                    successCallBack.invoke(data)
                    return
                }
            }
            val emptyMessage = byteArrayOf()
            xorInplace_ADD_Decrypt_05(emptyMessage, byteArrayOf())
            failedCallback.invoke(0,String(emptyMessage, charset).intern())
        }
        else{
            // Se não ele passa mensagem de erro para o callback de falha
            val loadFailed = context.getString(StringResources.general_load_failed)
            val reportMessage = byteArrayOf()
            xorInplace_ADD_Decrypt_05(reportMessage, byteArrayOf())
            ErrorReporter.report(String(reportMessage, charset),loadFailed,failedCallback,response.raw().code,loadFailed)
            return
        }
    }

    companion object {
        /**
         * Decifra os dados no próprio array: blocos de 4 bytes (little-endian) recebem a soma de uma
         * constante e xor com a chave; os bytes que sobram no fim recebem apenas xor com a chave.
         */
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val wordEnd = data.size - data.size % 4
            var pos = 0
            while (pos < wordEnd) {
                val keyWord = (key[pos].toInt() and 0xff) or
                        ((key[pos + 1].toInt() and 0xff) shl 8) or
                        ((key[pos + 2].toInt() and 0xff) shl 16) or
                        (key[pos + 3].toInt() shl 24)
                val dataWord = (data[pos].toInt() and 0xff) +
                        ((data[pos + 1].toInt() and 0xff) shl 8) +
                        ((data[pos + 2].toInt() and 0xff) shl 16) +
                        (data[pos + 3].toInt() shl 24)
                val value = (dataWord + 1651633572) xor keyWord
                data[pos] = value.toByte()
                data[pos + 1] = (value ushr 8).toByte()
                data[pos + 2] = (value ushr 16).toByte()
                data[pos + 3] = (value ushr 24).toByte()
                pos += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                // Comparação com NaN é sempre falsa, então este ramo nunca executa
                if (key[index].toDouble() < Double.NaN) {
                    key[index] = (key[index] * 2).toByte()
                }
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
