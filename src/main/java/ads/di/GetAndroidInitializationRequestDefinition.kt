/*
 * Assembles the initialization request builder from five unqualified scope lookups: the universal
 * request builder, the client info getter, the session repository, the device info repository and
 * the legacy user consent repository. Each is requested by the exact type named in its get call,
 * so a binding registered under a different type does not satisfy it.
 */
package ads.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the initialization request builder.
internal object GetAndroidInitializationRequestDefinition : (Scope, ParametersHolder) -> GetAndroidInitializationRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetAndroidInitializationRequest =
        with(scope) {
            // Kotlin evaluates the arguments left to right. When several bindings are missing,
            // Koin therefore reports the first one, the universal request builder, before the
            // others.
            GetAndroidInitializationRequest(
                getUniversalRequestForPayLoad = get<GetUniversalRequestForPayLoad>(
                    GetUniversalRequestForPayLoad::class,
                    null,
                    null,
                ),
                getClientInfo = get<GetClientInfo>(GetClientInfo::class, null, null),
                sessionRepository = get<SessionRepository>(SessionRepository::class, null, null),
                deviceInfoRepository = get<DeviceInfoRepository>(DeviceInfoRepository::class, null, null),
                legacyUserConsentRepository = get<LegacyUserConsentRepository>(
                    LegacyUserConsentRepository::class,
                    null,
                    null,
                ),
            )
        }
}
