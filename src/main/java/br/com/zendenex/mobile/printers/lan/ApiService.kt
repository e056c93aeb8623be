package br.com.zendenex.mobile.printers.lan

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiService private constructor(enderecoServicoImpressao: String?) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(String.format("http://%s:12229/", enderecoServicoImpressao))
        .addConverterFactory(GsonConverterFactory.create(getGson()))
        .build()

    private fun getGson(): Gson = GsonBuilder()
        .setDateFormat("dd/MM/yyyy HH:mm")
        .create()

    /**
     * Each read calls retrofit.create, which gives a new proxy over the same client.
     */
    val printApi: PrintApi
        get() = retrofit.create(PrintApi::class.java)

    companion object {
        private var instance: ApiService? = null

        // The address counts only when no instance exists yet; later calls return the first client
        // even if they pass a different address.
        fun getInstance(enderecoServicoImpressao: String?): ApiService? {
            if (instance == null) {
                instance = ApiService(enderecoServicoImpressao)
            }
            return instance
        }
    }
}
