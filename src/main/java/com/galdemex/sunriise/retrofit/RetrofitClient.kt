package com.galdemex.sunriise.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Assigned in init below, which must run before service is built, so keep the declaration
     * order.
     */
    private var retrofit: Retrofit
    private const val BASE_URL = "https://maps.googleapis.com/"

    /**
     * A system property that points the client at another time zone server, such as the
     * stand-in in stubs/.
     */
    const val BASE_URL_PROPERTY = "sunriise.timezone.url"

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Created once when the object is first used; every caller shares this single service
     * instance.
     */
    val service: DataService = retrofit.create(DataService::class.java)

}
