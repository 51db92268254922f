/*
 * Adapts one held object, target, to many callback and factory interfaces: native ad clicks and
 * impressions go to an ad config, Retrofit results resume a coroutine, Gson contexts delegate to a
 * wrapped Gson, Glide asset loading builds on an AssetManager, and binder id reads go through a
 * fallback provider. Each method casts target to the type it needs, so an instance works only
 * through the interface that matches the object it was built with. The companion resolves a device
 * identifier: readImei tries the IMEI or MEID first and otherwise calls fetchOaid. fetchOaid picks
 * a vendor-specific id provider from the manufacturer, brand and system properties, caches it in
 * AppHelper.cache, and has it report to the listener.
 */
package app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.di.AppComponent
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import vendorid.UniversalIdProvider
import com.cookie.base.base.BaseActivity
import com.cookie.base.config.AdConfig
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import dagger.hilt.android.internal.managers.ComponentSupplier
import common.PendingIdProvider
import fallback.DefaultIdProvider
import idprovider.VendorIdProvider
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import deviceid.IdCallback
import deviceid.IdProvider
import deviceid.SystemProperties
import vendorid.OppoIdProvider
import vendorid.FallbackIdProvider
import vendorid.HonorIdProvider
import vendorid.HuaweiIdProvider
import vendorid.ServiceListener
import vendorid.XiaomiIdProvider
import format.Helper
import retrofit2.Response
import device.PrizeIdProvider
import listener.Listener
import json.GsonWrapper
import callback.DeviceIdCallback
import java.io.File
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellableContinuation

/**
 * target is only checked when a method casts it, so a holder built with the wrong object fails
 * with ClassCastException at that call, not at construction.
 */
class AdapterHolder(@JvmField var target: Any? = null) : ATNativeEventListener,
    ComponentSupplier,
    ModelLoaderFactory<Uri, InputStream>,
    AssetFetcherFactory<InputStream>,
    ServiceListener,
    retrofit2.Callback<Any?>,
    Listener,
    JsonSerializationContext,
    JsonDeserializationContext {

    /**
     * Mode 5 holds VendorIdProvider(context, 0); any other mode holds ContextHelper(context).
     */
    constructor(context: Context, i: Int) : this(
        when (i) {
            5 -> VendorIdProvider(context, 0)
            else -> ContextHelper(context)
        }
    )

    // OAID and remote errors pass through, anything else is wrapped
    @Throws(RemoteException::class)
    override fun readId(binder: IBinder): String {
        try {
            return (target as FallbackIdProvider).queryId(binder)
        } catch (e: OAIDException) {
            throw e
        } catch (e: RemoteException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a ClassCastException when target is not a
            // FallbackIdProvider, reaches the caller as an OAIDException.
            throw OAIDException(e)
        }
    }

    /**
     * This holder is also passed as the fetcher factory, so each asset path the loader handles
     * gets its stream from buildFetcher below.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> = AssetUriLoader(target as AssetManager, this)

    override fun teardown() {}

    /**
     * Retrofit calls exactly one of these two methods per call, so the continuation is resumed
     * once.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, error: Throwable) = (target as CancellableContinuation<Any?>).resumeWith(Result.failure(error))

    /**
     * The whole Response is passed as the success value, so HTTP error codes also resume normally
     * and the caller must check them.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: Response<Any?>) = (target as CancellableContinuation<Any?>).resumeWith(Result.success(response))

    override fun serialize(src: Any?, typeOfSrc: Type?): JsonElement = (target as GsonWrapper).gson.toJsonTree(src, typeOfSrc)

    /**
     * The result is cast to T unchecked, so a wrong type shows up only where the caller uses the
     * value.
     */
    override fun <T : Any?> deserialize(json: JsonElement?, typeOfT: Type?): T = (target as GsonWrapper).gson.fromJson(json, typeOfT)

    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<InputStream> =
        StreamAssetPathFetcher(manager, path)

    override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo) { (target as AdConfig).reportClick(adInfo) }

    /**
     * adInfo is declared nullable but forced with !!, so a null impression info throws
     * NullPointerException.
     */
    override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
        val config = target as AdConfig
        AdConfig.reportImpression(config, config.context, adInfo!!)
    }

    override fun onAdVideoEnd(view: ATNativeAdView?) {}

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}

    override fun onAdVideoStart(view: ATNativeAdView?) {}

    fun printValue(value: Serializable) = (target as PrintWriter).println(value)

    /**
     * Pads to two digits for date-style text, e.g. 7 gives "07" and 12 gives "12"; a value that is
     * not an Int throws at the cast.
     */
    override fun padTwoDigits(value: Any): String {
        val num = value as Int
        (target as Helper) as DeviceIdCallback
        return if (num < 10) "0$num" else num.toString()
    }

    /**
     * Mode 14 sizes a LinkedHashMap to (13 / 0.75) + 1 = 18, so it holds 13 entries under the
     * default 0.75 load factor before it grows; other modes use a default HashMap.
     */
    constructor(i: Int) : this(
        when (i) {
            14 -> LinkedHashMap<Any?, Any?>(((14 - 1) / 0.75f + 1).toInt())
            else -> HashMap<Any?, Any?>()
        }
    )

    companion object {
        // Volatile, so a write from one thread is seen by readers on other threads.
        @Volatile
        @JvmField
        var instance: AdapterHolder? = null

        @JvmStatic
        fun readImei(context: BaseActivity) {
            // The empty start value means a skipped or failed read falls through to the OAID path.
            var result: String? = ""
            // IMEI is read only below API 29 with READ_PHONE_STATE granted; runCatching turns
            // any failure into the empty result.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                runCatching {
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let {
                        // The MEID is used when the IMEI is empty or null.
                        result = it.imei.takeIf { s -> !TextUtils.isEmpty(s) } ?: it.meid
                    }
                }
            }
            // A found id is stored and ends the lookup; only without one does the OAID provider
            // get asked, with a DeviceIdCallback in mode 15 as listener.
            if (!TextUtils.isEmpty(result)) {
                SystemProperties.deviceInfo.deviceId = result
                return
            }
            fetchOaid(context, DeviceIdCallback(15, context))
        }

        @JvmStatic
        fun getExternalGuidFile(context: BaseActivity): File? {
            // Returns null on API 30 and above, without write permission, or when external storage
            // is not mounted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) return null
            return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
            } else null
        }

        @JvmStatic
        fun fetchOaid(context: Context?, listener: IdCallback) {
            // An Application or null context is kept as is; any other context is swapped for its
            // application context, so the provider does not hold an activity.
            val appContext = if (context != null && context !is Application) context.applicationContext else context
            // Once AppHelper.cache holds a provider, detection is skipped and the same provider
            // serves every later call.
            val provider = AppHelper.cache ?: run {

                val osMan = Build.MANUFACTURER
                val osBrand = Build.BRAND
                var honorProvider: HonorIdProvider? = null

                // The first matching branch wins, so the order matters: a Honor device whose
                // provider is supported never reaches the Huawei branch.
                val newProvider: IdProvider? = when {
                    osMan.equals("LENOVO", true) || osBrand.equals("LENOVO", true) ||
                    osBrand.equals("ZUK", true) || osMan.equals("MOTOLORA", true) ||
                    osBrand.equals("MOTOLORA", true) -> UniversalIdProvider(appContext, 7)

                    osMan.equals("MEIZU", true) || osBrand.equals("MEIZU", true) ||
                    Build.DISPLAY.uppercase().contains("FLYME") -> VendorIdProvider(appContext, 4)

                    osMan.equals("NUBIA", true) || osBrand.equals("NUBIA", true) -> VendorIdProvider(appContext, 5)

                    // The MIUI version property catches Xiaomi software on devices with other
                    // manufacturer or brand strings.
                    osMan.equals("XIAOMI", true) || osBrand.equals("XIAOMI", true) ||
                    osBrand.equals("REDMI", true) ||
                    !TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name", "")) ||
                    osMan.equals("BLACKSHARK", true) || osBrand.equals("BLACKSHARK", true) ->
                        XiaomiIdProvider(appContext)

                    osMan.equals("SAMSUNG", true) || osBrand.equals("SAMSUNG", true) -> UniversalIdProvider(appContext, 9)

                    osMan.equals("VIVO", true) || osBrand.equals("VIVO", true) ||
                    !TextUtils.isEmpty(SystemProperties.get("ro.vivo.os.version", "")) -> VendorIdProvider(appContext, 6)

                    osMan.equals("ASUS", true) || osBrand.equals("ASUS", true) -> UniversalIdProvider(appContext, 5)

                    // An unsupported Honor provider falls through to the Huawei check
                    osBrand.equals("HONOR", true) &&
                        HonorIdProvider(appContext).also { honorProvider = it }.isSupported() -> honorProvider

                    osMan.equals("HUAWEI", true) || osBrand.equals("HUAWEI", true) ||
                    osBrand.equals("HONOR", true) ||
                    !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui", "")) -> HuaweiIdProvider(appContext)

                    osMan.equals("OPPO", true) || osBrand.equals("OPPO", true) ||
                    osBrand.equals("REALME", true) ||
                    !TextUtils.isEmpty(SystemProperties.get("ro.build.version.opporom", "")) ||
                    osMan.equals("ONEPLUS", true) || osBrand.equals("ONEPLUS", true) -> {
                        val oppoProvider = OppoIdProvider(appContext)
                        // OPPO, Realme and OnePlus devices without the OPPO service use
                        // FallbackIdProvider.
                        if (oppoProvider.isSupported()) oppoProvider else FallbackIdProvider(appContext)
                    }

                    else -> {
                        // getPackageInfo throws when the package is absent; a null appContext
                        // fails at !! inside the try, so both cases count as not installed.
                        val coolpadInstalled = try {
                            appContext!!.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                            true
                        } catch (e: Exception) {
                            false
                        }
                        if (coolpadInstalled) {
                            VendorIdProvider(appContext)
                        } else {
                            val odmMan = SystemProperties.get("ro.odm.manufacturer", "")
                            // Checked only when no earlier brand branch and no Coolpad package
                            // matched; null means no vendor was recognized.
                            when {
                                odmMan.equals("PRIZE", true) -> PrizeIdProvider(appContext)
                                !TextUtils.isEmpty(SystemProperties.get("ro.build.freeme.label", "")) -> UniversalIdProvider(appContext, 6)
                                !TextUtils.isEmpty(SystemProperties.get("ro.build.uiversion", "")) -> PendingIdProvider().apply {
                                    enabled = true
                                    this.context = appContext
                                }
                                else -> null
                            }
                        }
                    }
                }

                // The detected provider is cached first and replaced by the fallback below when it
                // is null or unsupported, so the cache always ends up holding the provider that
                // was used.
                AppHelper.cache = newProvider
                if (newProvider != null && newProvider.isSupported()) {
                    newProvider
                } else {
                    // Two generic providers are tried in turn, and DefaultIdProvider(11) is the
                    // last resort, so a provider is always chosen.
                    val fallback: IdProvider = UniversalIdProvider(appContext, 8).takeIf { it.isSupported() }
                        ?: VendorIdProvider(appContext, 3).takeIf { it.isSupported() }
                        ?: DefaultIdProvider(11)
                    AppHelper.cache = fallback
                    fallback
                }
            }
            // The result or error is delivered through the listener, not returned.
            provider.request(listener)
        }
    }

    /**
     * Without a type argument, Gson serializes using the runtime class of src.
     */
    override fun serialize(src: Any?): JsonElement = (target as GsonWrapper).gson.toJsonTree(src)

    // As the application's component supplier, target is the application.
    override fun get(): Any = AppComponent(target as Context)
}
