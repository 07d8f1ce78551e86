/*
 * Assembles the ads SDK's Koin container: one module of single, factory and per-ad scoped
 * definitions, most of them objects or factory classes from ads.di, plus public helpers that
 * return dispatchers, proto DataStores, data migrations, coroutine scopes and a
 * MeasurementsService. Single definitions are built lazily on the first get and then reused,
 * factory ones are built on every get, and scoped ones exist once per AdObject scope. The
 * companion's start creates a standalone KoinApplication holding the app Context and this module
 * and keeps it in system, which the storage functions read, so start must run before any of them.
 */
package com.unity3d.services.core.di

import ads.di.*
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidByteStringDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOperativeEventApi
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetWebViewBridge
import com.unity3d.ads.core.domain.GetWebViewContainer
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.AlternativeFlowReader
import com.unity3d.services.SDKMetricsSender
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.SDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.network.core.HttpUrlConnectionClient
import coroutines.ShowCoroutineScope
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import unnamed.ByteStringStoreOuterClass.ByteStringStore
import unnamed.UniversalRequestStoreOuterClass.UniversalRequestStore

/** The ads SDK's container: registers every definition of ads.di and builds what they delegate to. */
class KoinModule {
    /**
     * Built when a KoinModule is constructed; definitions only record how to create things, and
     * nothing below runs until a get asks for it, so the order of these lines does not matter for
     * resolution.
     */
    val module: Module = module {
        // Dispatchers and scopes.
        single(named("io_dispatcher"), definition = IoDispatcherDefinition(this@KoinModule))
        // Each definition given this@KoinModule receives the very instance that owns this module,
        // not a new one.
        single(named("default_dispatcher"), definition = DefaultDispatcherFactory(this@KoinModule))
        single(named("main_dispatcher"), definition = MainDispatcherDefinition(this@KoinModule))
        // ISDKDispatchers is a binding separate from the three named dispatchers;
        // showCoroutineScope takes its dispatcher from an ISDKDispatchers, not from those names.
        single<ISDKDispatchers> { SDKDispatchers() }
        // The sdk scope runs on the default-dispatcher binding under a SupervisorJob, so a failing
        // child coroutine cancels neither its siblings nor the scope.
        single(named("sdk")) { CoroutineScope(SupervisorJob() + get<CoroutineDispatcher>(named("default_dispatcher"))) }
        // The public job is a SupervisorJob whose parent is the sdk scope's job: cancelling the
        // sdk scope cancels it and everything under it, while cancelling it leaves the sdk scope
        // running.
        single<Job>(named("public_job")) { SupervisorJob(get<CoroutineScope>(named("sdk")).coroutineContext[Job]) }
        single(definition = ShowCoroutineScopeDefinition(this@KoinModule))
        single(definition = TokenCoroutineScopeDefinition(this@KoinModule))

        // Storage.
        single(named("gateway_cache.pb"), definition = GatewayDataStoreFactory(this@KoinModule))
        // Koin keys a definition by type and name together, so two definitions may share a name
        // only when their types differ.
        single(named("gateway_cache.pb"), definition = GatewayCacheDataStoreFactory(this@KoinModule))
        single(named("glinfo.pb"), definition = GlInfoDataStoreDefinition(this@KoinModule))
        single(named("glinfo.pb"), definition = GlInfoDataSourceDefinition(this@KoinModule))
        single(named("iap_transaction.pb"), definition = IapTransactionStoreDefinition(this@KoinModule))
        single(named("iap_transaction.pb"), definition = IapTransactionDataSourceDefinition(this@KoinModule))
        single(named("auid.pb"), definition = AuidDataStoreDefinition(this@KoinModule))
        single(named("auid.pb"), definition = AuidByteStringDataSourceDefinition(this@KoinModule))
        single(named("idfi.pb"), definition = IdfiDataStoreDefinition(this@KoinModule))
        single(named("idfi.pb"), definition = IdfiByteStringDataSourceDefinition(this@KoinModule))
        // Each of these three file names gets a store and a ByteStringDataSource over it, both
        // registered under the file name, and none of the stores has migrations.
        for (name in listOf("privacy.pb", "privacy_fsm.pb", "native_configuration.pb")) {
            // The unnamed get() resolves the Context that start registers, and the file becomes
            // datastore/<name> in filesDir, e.g. datastore/privacy.pb; the loop variable is a new
            // val on each pass, so each lambda keeps its own name.
            single(named(name)) { byteStringDataStore(get(), get(named("io_dispatcher")), name) }
            // get(named(name)) resolves to the DataStore of the line above, which is the type
            // AndroidByteStringDataSource's constructor takes.
            single<ByteStringDataSource>(named(name)) { AndroidByteStringDataSource(get(named(name))) }
        }
        single(named("universal_request.pb"), definition = UniversalRequestDataStoreDefinition(this@KoinModule))
        single(definition = UniversalRequestDataSourceDefinition)
        single(named("default-migration"), definition = DefaultByteStringMigrationDefinition(this@KoinModule))
        single(named("unityads-installinfo"), definition = IdfiDataMigrationDefinition(this@KoinModule))
        // This binding states its type, DataMigration<ByteStringStore>, explicitly, so it is found
        // by that type together with the glinfo name.
        single<DataMigration<ByteStringStore>>(named("glinfo"), definition = FetchGlInfoMigrationDefinition)
        // Copies the auid key from those preferences into an empty store; removeAfter is false, so
        // the preferences keep the key after the copy.
        single(named("supersonic_shared_preferen")) {
            sharedPreferencesMigration(get(), "supersonic_shared_preferen", "auid", removeAfter = false)
        }
        // PUBLIC and PRIVATE are the names readStorage and writeStorage look up; both JSON files
        // sit directly in filesDir, beside the datastore folder used by the proto stores.
        single(named("PUBLIC")) { JsonStorage(File(get<Context>().filesDir, "public_storage.json")) }
        single(named("PRIVATE")) { JsonStorage(File(get<Context>().filesDir, "private_storage.json")) }

        // Initialisation tasks.
        single(definition = InitializeSdkDefinition)
        single(definition = ConfigFileFromLocalStorageDefinition)
        single(definition = InitializeStateCompleteDefinition)
        single(definition = InitializeStateConfigDefinition)
        single(definition = InitializeStateNetworkErrorDefinition)
        single(definition = InitializeStateResetFactory)
        // singleOf builds the class through its constructor and resolves every parameter with an
        // unnamed get(), so each parameter type needs an unnamed binding.
        singleOf(::InitializeStateConfigWithLoader)
        singleOf(::InitializeStateCreate)
        singleOf(::InitializeStateError)
        singleOf(::InitializeStateLoadCache)
        singleOf(::InitializeStateLoadWeb)
        // A factory, unlike single, builds a new AwaitInitialization on every get.
        factory<AwaitInitialization>(definition = CommonAwaitInitializationDefinition)
        single<GetInitializationState>(definition = CommonGetInitializationStateFactory)
        single(definition = CommonSetInitializationStateFactory)
        single(definition = TriggerInitializeListenerDefinition)

        // Gateway and requests.
        single { NativeConfiguration.getDefaultInstance() }
        // HttpClient is an interface bound to HttpUrlConnectionClient; CommonGatewayClient sends
        // every request through the HttpClient it receives.
        single<HttpClient> { HttpUrlConnectionClient() }
        // Consumers must ask for GatewayClient, the interface: the binding is registered under
        // that type, so a request for CommonGatewayClient itself finds nothing.
        single<GatewayClient>(definition = CommonGatewayClientDefinition)
        // HandleGatewayUniversalResponse takes only a SessionRepository, resolved by type from the
        // binding further down; single definitions resolve lazily, so that later position causes
        // no problem.
        singleOf(::HandleGatewayUniversalResponse)
        single(definition = GetAndroidInitializationRequestDefinition)
        single<GetInitializationCompletedRequest>(definition = GetAndroidInitializationCompletedRequestDefinition)
        single<GetUniversalRequestForPayLoad>(definition = UniversalRequestPayloadDefinition)
        singleOf(::GetAdDataRefreshRequest)
        singleOf(::GetClientInfo)
        singleOf(::GetPrivacyUpdateRequest)
        single(definition = CommonTransactionRequestDefinition)
        single(definition = DiagnosticBatchRequestDefinition)
        // The three GetRequestPolicy bindings differ only by name, so a consumer must ask for
        // init_req, ad_req or other_req; no unnamed GetRequestPolicy is registered here.
        single<GetRequestPolicy>(named("init_req"), definition = GetInitRequestPolicyFactory)
        // Each of these two policies gets its one constructor argument from an unnamed get(), by
        // type.
        single<GetRequestPolicy>(named("ad_req")) { GetAdRequestPolicy(get()) }
        single<GetRequestPolicy>(named("other_req")) { GetOtherRequestPolicy(get()) }
        single(definition = GetOperativeEventRequestPolicyFactory)
        single(definition = TriggerAndroidInitializationCompletedRequestDefinition)
        single(definition = RefreshDefinition)
        single(definition = LegacyLoadUseCaseDefinition)
        single(definition = GatewayAdResponseHandlerDefinition)
        single<ExecuteAdViewerRequest>(definition = ExecuteAdViewerRequestDefinition)
        single(definition = CommonInitAwaitingTokenDefinition)
        singleOf(::GetHeaderBiddingToken)
        single(definition = LimitedSessionTokenDefinition)
        single(definition = SendPrivacyUpdateRequestDefinition)
        singleOf(::GetWebViewContainer)
        singleOf(::GetWebViewBridge)
        singleOf(::GetOperativeEventApi)
        single(definition = HandleInvocationsDefinition)
        single(definition = GetLatestWebViewConfigurationFactory)

        // Repositories and data sources.
        single<SessionRepository>(definition = AndroidSessionRepositoryDefinition)
        single<AdRepository>(definition = AndroidAdRepositoryFactory)
        single<CacheRepository>(definition = AndroidCacheRepositoryFactory)
        // The local and remote CacheDataSource bindings also differ only by name, so a consumer
        // must name the one it wants.
        single<CacheDataSource>(named("local"), definition = LocalCacheDataSourceDefinition)
        single<CacheDataSource>(named("remote"), definition = RemoteCacheDataSourceDefinition)
        single<CampaignRepository>(definition = AndroidCampaignRepositoryFactory)
        single<TransactionEventRepository>(definition = AndroidTransactionEventRepositoryDefinition)
        single(definition = OperativeEventRepositoryDefinition)
        singleOf(::DiagnosticEventRepository)
        single<DeviceInfoRepository> { AndroidDeviceInfoRepository(get()) }
        singleOf(::OpenMeasurementRepository)
        singleOf(::LegacyUserConsentRepository)
        singleOf(::MediationRepository)
        single(definition = LegacyUserConsentDataSourceDefinition)
        single(definition = MediationDataSourceDefinition)
        single(definition = PrivacyDeviceInfoDataSourceDefinition)
        single(definition = StaticDeviceInfoDefinition)
        singleOf(::AnalyticsDataSource)
        single<LifecycleDataSource>(definition = AndroidLifecycleDataSourceDefinition)
        // Only a get with the legacy_privacy_rules name finds this FlattenerRulesUseCase; an
        // unnamed request for it fails.
        single(named("legacy_privacy_rules")) { FlattenerRulesUseCase() }

        // Events.
        single(definition = EventObserversDefinition)
        singleOf(::OperativeEventObserver)
        single(definition = DiagnosticEventObserverDefinition)
        singleOf(::TransactionEventObserver)
        // BackgroundWorker's Context comes from the Context binding that start adds.
        singleOf(::BackgroundWorker)
        single<SendDiagnosticEvent>(definition = SendDiagnosticEventDefinition)
        single(definition = DiagnosticEventRequestDefinition)
        single(definition = DiagnosticEventRequestWorkModifierDefinition)
        single(definition = TransactionDataDefinition)
        single(definition = WebViewErrorDiagnosticsDefinition)
        single<GetSharedDataTimestamps>(definition = SharedDataTimestampsDefinition)

        // Services.
        single(definition = SdkErrorHandlerDefinition)
        singleOf(::AlternativeFlowReader)
        singleOf(::SDKMetricsSender)
        // MeasurementsServiceFactory receives this instance; measurementService below builds the
        // service from a Context and an ISDKDispatchers.
        single(definition = MeasurementsServiceFactory(this@KoinModule))
        single(definition = InMemoryTokenStorageDefinition)
        single(definition = StoreMonitorFactory)
        single(definition = VolumeChangeObserverDefinition)
        single(definition = AdCacheAssetLoaderDefinition)
        single(definition = WebViewCacheAssetLoaderDefinition)
        single(definition = HandleOpenUrlDefinition)
        single(definition = BoldExperimentHandlerDefinition)
        single<GetByteStringId>(definition = GenerateByteStringIdDefinition)
        single<GetOpenGLRendererInfo>(definition = OpenGlRendererInfoDefinition)
        single<GetIsFileCache>(definition = CommonGetIsFileCacheFactory)
        singleOf(::CacheFile)
        // AndroidOmStartSession is registered under its own class, while finish and impression
        // below are bound to their interfaces; omStartSession in ExposedFunctions takes the class
        // itself.
        single(definition = AndroidOmStartSessionFactory)
        single<OmFinishSession>(definition = AndroidOmFinishSessionFactory)
        single<OmImpressionOccurred>(definition = AndroidOmImpressionOccurredFactory)

        // The functions that the ad viewer invokes by name; those of one ad live in its scope.
        single(named("getPrivacy"), definition = GetPrivacyFunction)
        single(named("getPrivacyFsm"), definition = GetPrivacyFsmFunction)
        single(named("setPrivacyFsm"), definition = SetPrivacyFsmFunction)
        single(named("incrementBannerImpressionCount"), definition = BannerImpressionExposedFunctionDefinition)
        single(named("getConnectionType"), definition = ConnectionTypeExposedFunctionDefinition)
        single(named("isFileCached"), definition = IsFileCachedExposedFunctionDefinition)
        single(named("readStorage"), definition = ReadStorageDefinition)
        single(named("writeStorage"), definition = WriteStorageFunction)
        single(named("sendPrivacyUpdateRequest"), definition = SendPrivacyUpdateExposedFunctionDefinition)
        // Definitions in scope<AdObject> can be resolved only from a Koin scope opened for an
        // AdObject; each such scope gets its own instances, and closing it drops them.
        scope<AdObject> {
            scoped(named("download"), definition = DownloadExposedFunctionDefinition)
            scoped(named("omStartSession"), definition = OmStartSessionExposedFunctionDefinition)
            scoped(named("omImpression"), definition = OmImpressionDefinition)
            scoped(named("omFinishSession"), definition = OmFinishSessionDefinition)
            scoped(named("sendDiagnosticEvent"), definition = SendDiagnosticEventExposedFunctionDefinition)
            scoped(named("sendOperativeEvent"), definition = SendOperativeEventFunction)
            scoped(named("updateTrackingToken"), definition = UpdateTrackingTokenDefinition)
        }
    }

    /**
     * Each call returns the same shared Dispatchers.IO object, so the single adds no new thread
     * pool.
     */
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Dispatchers.Main needs a main-dispatcher module such as kotlinx-coroutines-android at
     * runtime; without one, using it throws.
     */
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The gateway cache lives in datastore/gateway_cache.pb, with no migrations.
     */
    fun gatewayDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        byteStringDataStore(context, dispatcher, "gateway_cache.pb")

    /**
     * Takes an existing store, so this opens no file; the store and this source share the
     * gateway_cache.pb name.
     */
    fun gatewayCacheDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)

    /**
     * DataStore runs the given migration before the first read of the store completes.
     */
    fun glInfoDataStore(context: Context, io: CoroutineDispatcher, migration: DataMigration<ByteStringStore>) =
        byteStringDataStore(context, io, "glinfo.pb", migration)

    /**
     * Same name as the builder above, told apart by parameter types: this one wraps a store
     * instead of creating one, and the other pairs in this class follow the same pattern.
     */
    fun glInfoDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)

    fun iapTransactionDataStore(context: Context, ioDispatcher: CoroutineDispatcher) =
        byteStringDataStore(context, ioDispatcher, "iap_transaction.pb")

    fun iapTransactionDataStore(iapTransactionStore: DataStore<ByteStringStore>): ByteStringDataSource =
        AndroidByteStringDataSource(iapTransactionStore)

    /**
     * The one migration passed here runs before the first read of datastore/auid.pb.
     */
    fun auidDataStore(context: Context, dispatcher: CoroutineDispatcher, sharedPrefLegacyMigration: DataMigration<ByteStringStore>) =
        byteStringDataStore(context, dispatcher, "auid.pb", sharedPrefLegacyMigration)

    fun auidDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)

    /**
     * DataStore runs migrations in list order, so clearStorageMigration runs before
     * defaultByteStringMigration, and the second sees what the first wrote.
     */
    fun idfiDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        clearStorageMigration: DataMigration<ByteStringStore>,
        defaultByteStringMigration: DataMigration<ByteStringStore>,
    ) = byteStringDataStore(context, dispatcher, "idfi.pb", clearStorageMigration, defaultByteStringMigration)

    fun idfiDataStore(dataStore: DataStore<ByteStringStore>): ByteStringDataSource = AndroidByteStringDataSource(dataStore)

    /** Moves the id kept in the "unityads-installinfo" preferences into an empty store. */
    fun idfiDataMigration(context: Context) =
        sharedPreferencesMigration(context, "unityads-installinfo", "idfi", removeAfter = true)

    /** Fills an empty store with a new random id. */
    fun defaultByteStringMigration(): DataMigration<ByteStringStore> = object : DataMigration<ByteStringStore> {
        // Only an empty data field needs migrating, so this migration leaves an existing id in
        // place.
        override suspend fun shouldMigrate(currentData: ByteStringStore) = currentData.data.isEmpty

        // Stores the UUID's 36-character text as UTF-8, which is 36 bytes, not the 16 raw bytes of
        // the UUID.
        override suspend fun migrate(currentData: ByteStringStore): ByteStringStore =
            currentData.toBuilder().setData(ByteString.copyFromUtf8(UUID.randomUUID().toString())).build()

        // There is no old source to clean up after this migration.
        override suspend fun cleanUp() = Unit
    }

    /**
     * Unlike the byte-string stores, this one holds UniversalRequestStore messages, lives in
     * datastore/universal_request.pb and has no migrations.
     */
    fun universalRequestDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "universal_request.pb", UniversalRequestStore.getDefaultInstance(), listOf())

    /**
     * Each call builds a new MeasurementsService.
     */
    fun measurementService(context: Context, dispatchers: ISDKDispatchers) = MeasurementsService(context, dispatchers)

    /** A child scope of the sdk scope on the default dispatcher, cancelled with the public job. */
    fun showCoroutineScope(dispatchers: ISDKDispatchers, sdkScope: CoroutineScope, publicJob: Job): CoroutineScope =
        CoroutineScope(sdkScope.coroutineContext + dispatchers.default + SupervisorJob(publicJob))

    /**
     * When contexts are added, later elements win, so in showCoroutineScope the ISDKDispatchers
     * default dispatcher and a new SupervisorJob replace the sdk scope's own, and that job's
     * parent is the public job. Each call makes a new job, so this token scope is a sibling of any
     * show scope, and cancelling one leaves the other running.
     */
    fun getTokenCoroutineScope(dispatchers: ISDKDispatchers, sdkScope: CoroutineScope, publicJob: Job) =
        ShowCoroutineScope(showCoroutineScope(dispatchers, sdkScope, publicJob).coroutineContext)

    /**
     * DataStore allows only one active instance per file in a process, so each name passed here
     * must back only one store; the vararg becomes a list in call order, empty when none are
     * given.
     */
    private fun byteStringDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        name: String,
        vararg migrations: DataMigration<ByteStringStore>,
    ) = dataStore(context, dispatcher, name, ByteStringStore.getDefaultInstance(), migrations.toList())

    /** One DataStore in the file `name` of the app's files folder. */
    private fun <T : MessageLite> dataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        name: String,
        defaultValue: T,
        migrations: List<DataMigration<T>>,
    ): DataStore<T> = DataStoreFactory.create(
        serializer = ProtoSerializer(defaultValue),
        migrations = migrations,
        scope = CoroutineScope(dispatcher + SupervisorJob()),
    ) { File(context.filesDir, "datastore/$name") }

    /** Copies the value kept under `key` in the preferences `name` into an empty store. */
    private fun sharedPreferencesMigration(context: Context, name: String, key: String, removeAfter: Boolean): DataMigration<ByteStringStore> =
        object : DataMigration<ByteStringStore> {
            // The preferences are opened when the migration object is built, not when it runs;
            // MODE_PRIVATE limits the file to this app.
            private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

            // Both conditions must hold: a store that already holds data is left alone, and a
            // missing key makes the migration a no-op.
            override suspend fun shouldMigrate(currentData: ByteStringStore) =
                currentData.data.isEmpty && preferences.contains(key)

            // The default is only a fallback, since shouldMigrate has checked the key; a value
            // saved with another type, such as an int, makes getString throw ClassCastException.
            override suspend fun migrate(currentData: ByteStringStore): ByteStringStore =
                currentData.toBuilder().setData(ByteString.copyFromUtf8(preferences.getString(key, ""))).build()

            override suspend fun cleanUp() {
                // DataStore calls cleanUp after the migrated data is written, and apply removes
                // the key asynchronously. With removeAfter false the key stays, but shouldMigrate
                // turns false anyway once the store is filled.
                if (removeAfter) preferences.edit().remove(key).apply()
            }
        }

    /**
     * Stores one protobuf message type; DataStore returns defaultValue while the file does not
     * exist yet.
     */
    private class ProtoSerializer<T : MessageLite>(override val defaultValue: T) : Serializer<T> {
        /**
         * The cast is unchecked because parserForType is typed for MessageLite; the parser comes
         * from T's own default instance, so it yields a T.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun readFrom(input: InputStream): T = try {
            defaultValue.parserForType.parseFrom(input) as T
        } catch (e: InvalidProtocolBufferException) {
            // No corruption handler is passed to DataStoreFactory.create, so this
            // CorruptionException reaches whoever reads the store instead of being replaced by a
            // default.
            throw CorruptionException("Cannot read the stored message.", e)
        }

        /**
         * Encodes the message with its own writeTo into the output stream DataStore provides for
         * the file.
         */
        override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
    }

    /**
     * system is lateinit, so reading it before start has run throws
     * UninitializedPropertyAccessException, which is what readStorage and writeStorage would hit.
     */
    companion object {
        /** The started container, where the storage functions find their JsonStorage. */
        lateinit var system: KoinApplication

        /** Starts the container on the app's context. */
        fun start(context: Context): KoinApplication {
            // koinApplication makes a standalone container that is not registered globally, so
            // code reaches it only through system; each call builds a new one and replaces the
            // previous reference. The Context module supplies every unnamed get<Context>().
            system = koinApplication { modules(module { single<Context> { context } }, KoinModule().module) }
            return system
        }
    }
}
