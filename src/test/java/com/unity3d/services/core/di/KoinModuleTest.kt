/*
 * Checks the Koin graph that KoinModule.start builds on the Robolectric application. It covers
 * four things: the listed classes resolve, either by type or under a qualifier name; each named
 * ByteString store keeps its own file under datastore in filesDir; the data migrations fill empty
 * stores and leave filled ones alone; and the named dispatchers and scopes are the expected
 * objects. The resolves helper asserts a non-null lookup for each class, and its failure message
 * names the class and the qualifier.
 */
package com.unity3d.services.core.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.data.datasource.*
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.*
import com.unity3d.ads.core.domain.*
import com.unity3d.ads.core.domain.events.*
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.device.VolumeChangeContentObserver
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.*
import com.unity3d.services.store.StoreMonitor
import coroutines.ShowCoroutineScope
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ByteStringStoreOuterClass.ByteStringStore

@RunWith(RobolectricTestRunner::class)
class KoinModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started for each test instance on the Robolectric application, which supplies filesDir and
     * SharedPreferences.
     */
    private val koin = KoinModule.start(app).koin
    /**
     * File names that are also the qualifier names of the ByteStringDataSource and DataStore
     * bindings.
     */
    private val sources = listOf("gateway_cache.pb", "glinfo.pb", "iap_transaction.pb", "auid.pb", "idfi.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb")

    private fun resolves(vararg types: KClass<*>, name: String? = null) =
        types.forEach { assertNotNull("$it @$name", koin.get<Any>(it, name?.let(::named))) }

    private fun source(name: String) = koin.get<ByteStringDataSource>(named(name))

    /**
     * Migrations on ByteStringStore are bound under names such as default-migration and glinfo.
     */
    private fun migration(name: String) = koin.get<DataMigration<ByteStringStore>>(named(name))

    /**
     * universal_request.pb is checked only for having a DataStore; it is not written below.
     */
    @Test
    fun storageResolvesAndEachNamedSourceWritesItsOwnFile() = runBlocking {
        (sources + "universal_request.pb").forEach { resolves(DataStore::class, name = it) }
        resolves(UniversalRequestDataSource::class)
        // Each source stores its own name as content, so two sources sharing one file would read
        // back the wrong value.
        sources.forEach { source(it).set(ByteString.copyFromUtf8(it)) }
        sources.forEach {
            assertEquals(it, source(it).get().data.toStringUtf8())
            // Each store is backed by datastore/<name> in filesDir.
            assertTrue(File(app.filesDir, "datastore/$it").exists())
        }
    }

    @Test
    fun migrationsFillAnEmptyStoreFromTheirSourceAndLeaveAFilledOneAlone() = runBlocking {
        // The legacy values are written before idfi.pb and auid.pb are first read, and that first
        // read migrates them in.
        app.getSharedPreferences("unityads-installinfo", Context.MODE_PRIVATE).edit().putString("idfi", "install-id").commit()
        app.getSharedPreferences("supersonic_shared_preferen", Context.MODE_PRIVATE).edit().putString("auid", "legacy-auid").commit()
        assertEquals("install-id", source("idfi.pb").get().data.toStringUtf8())
        // Migrating idfi removes the key from the old preferences file.
        assertFalse(app.getSharedPreferences("unityads-installinfo", Context.MODE_PRIVATE).contains("idfi"))
        assertEquals("legacy-auid", source("auid.pb").get().data.toStringUtf8())
        val empty = ByteStringStore.getDefaultInstance()
        // default-migration fills an empty store with non-empty data.
        assertFalse(migration("default-migration").migrate(empty).data.isEmpty)
        assertNotNull(source("glinfo.pb").get())
        // FetchGLInfoDataMigration stores whatever its function returns, here renderer, into an
        // empty store.
        assertEquals("renderer", FetchGLInfoDataMigration { ByteString.copyFromUtf8("renderer") }.migrate(empty).data.toStringUtf8())
        // A store that already holds data, kept, is not migrated by any of the four named
        // migrations.
        val filled = ByteStringStore.newBuilder().setData(ByteString.copyFromUtf8("kept")).build()
        listOf("default-migration", "unityads-installinfo", "glinfo", "supersonic_shared_preferen")
            .forEach { assertFalse(it, migration(it).shouldMigrate(filled)) }
    }

    @Test
    fun dispatchersAndScopesAreTheOnesTheirNamesSay() {
        // Each named dispatcher is the matching kotlinx Dispatchers object, and the
        // ISDKDispatchers binding uses the same IO dispatcher.
        assertSame(Dispatchers.IO, koin.get<CoroutineDispatcher>(named("io_dispatcher")))
        assertSame(Dispatchers.Default, koin.get<CoroutineDispatcher>(named("default_dispatcher")))
        assertSame(Dispatchers.Main, koin.get<CoroutineDispatcher>(named("main_dispatcher")))
        assertSame(Dispatchers.IO, koin.get<ISDKDispatchers>().io)
        val show = koin.get<CoroutineScope>()
        val token = koin.get<ShowCoroutineScope>()
        resolves(CoroutineScope::class, name = "sdk")
        // Cancelling public_job stops both the plain CoroutineScope and the ShowCoroutineScope, so
        // both depend on that job.
        koin.get<Job>(named("public_job")).cancel()
        assertFalse(show.isActive || token.isActive)
        // The sdk scope does not depend on public_job and stays active.
        assertTrue(koin.get<CoroutineScope>(named("sdk")).isActive)
    }

    @Test
    fun initialisationTasksResolve() {
        resolves(
            InitializeSDK::class, ConfigFileFromLocalStorage::class, InitializeStateNetworkError::class, AwaitInitialization::class,
            GetInitializationState::class, CommonSetInitializationState::class, TriggerInitializeListener::class,
        )
    }

    @Test
    fun gatewayAndRequestsResolve() {
        resolves(
            GatewayClient::class, GetAndroidInitializationRequest::class, GetInitializationCompletedRequest::class,
            GetUniversalRequestForPayLoad::class, GetAdDataRefreshRequest::class, GetPrivacyUpdateRequest::class,
            GetCommonTransactionRequest::class, GetDiagnosticEventBatchRequest::class, GetOperativeEventRequestPolicy::class,
            TriggerAndroidInitializationCompletedRequest::class, AndroidRefresh::class, LegacyLoadUseCase::class,
            HandleGatewayAndroidAdResponse::class, ExecuteAdViewerRequest::class, CommonInitAwaitingGetHeaderBiddingToken::class,
            GetAndroidLimitedSessionToken::class, SendPrivacyUpdateRequest::class,
        )
        // GetRequestPolicy is bound three times, told apart by the names init_req, ad_req and
        // other_req.
        listOf("init_req", "ad_req", "other_req").forEach { resolves(GetRequestPolicy::class, name = it) }
    }

    @Test
    fun repositoriesAndDataSourcesResolve() {
        resolves(
            SessionRepository::class, AdRepository::class, CacheRepository::class, CampaignRepository::class,
            TransactionEventRepository::class, OperativeEventRepository::class, DeviceInfoRepository::class,
            MediationRepository::class, LegacyUserConsentRepository::class, AndroidStaticDeviceInfoDataSource::class,
            AndroidPrivacyDeviceInfoDataSource::class, LifecycleDataSource::class,
        )
        // CacheDataSource has two bindings, local and remote.
        listOf("local", "remote").forEach { resolves(CacheDataSource::class, name = it) }
    }

    @Test
    fun eventsResolve() {
        resolves(
            EventObservers::class, SendDiagnosticEvent::class, GetDiagnosticEventRequest::class,
            DiagnosticEventRequestWorkModifier::class, GetAndroidTransactionData::class, AndroidSendWebViewClientErrorDiagnostics::class,
        )
    }

    @Test
    fun servicesResolve() {
        resolves(
            SDKErrorHandler::class, MeasurementsService::class, InMemoryTokenStorage::class, StoreMonitor::class,
            VolumeChangeContentObserver::class, GetAdAssetLoader::class, GetWebViewCacheAssetLoader::class,
            AndroidHandleOpenUrl::class, AndroidBoldExperimentHandler::class, GetByteStringId::class,
            GetOpenGLRendererInfo::class, AndroidOmStartSession::class, OmFinishSession::class, OmImpressionOccurred::class,
        )
    }

    @Test
    fun exposedFunctionsResolveByName_theAdOnesInAnAdScope() {
        // Ad functions resolve only inside a scope that holds an AdObject, so one is created and
        // declared first.
        val adScope = koin.createScope<AdObject>("ad-1").apply { declare(AdObject("opportunity-1")) }
        listOf(
            "getPrivacy", "getPrivacyFsm", "setPrivacyFsm", "incrementBannerImpressionCount", "getConnectionType",
            "isFileCached", "readStorage", "writeStorage", "sendPrivacyUpdateRequest", "download", "omStartSession",
            "omImpression", "omFinishSession", "sendDiagnosticEvent", "sendOperativeEvent", "updateTrackingToken",
        ).forEach { assertNotNull(it, adScope.get<ExposedFunction>(named(it))) }
        // From the root graph, download is not available and the lookup throws, so runCatching
        // captures an exception.
        assertNotEquals(null, runCatching { koin.get<ExposedFunction>(named("download")) }.exceptionOrNull())
    }
}
