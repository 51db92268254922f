package api

import com.pelnonia.ztmhjl.data.bean.KeyboardBean
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The content server's API (base url: the api_base_url string).
 */
interface AppApi {

    /** Keyboard skins of one category, 20 a page from page 1; an empty list past the end. */
    @GET("api/keyboard/list")
    suspend fun getKeyboardList(@Query("msg") msg: String, @Query("page") page: Int): PageResult<KeyboardBean>

    /** Wallpapers of one screen size and format, 24 a page from page 1; an empty list past the end. */
    @GET("api/wallpaper/list")
    suspend fun getWallpaperList(
        @Query("screen") screen: Int,
        @Query("format") format: Int,
        @Query("page") page: Int
    ): PageResult<SjbzBean>

    /** Sends the user's feedback text and contact (may be empty). */
    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun sendFeedback(@Field("text") text: String, @Field("contact") contact: String): PageResult<Any>
}
