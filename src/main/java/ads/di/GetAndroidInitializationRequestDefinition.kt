package ads.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

// Single definition for the initialization request builder.
internal object GetAndroidInitializationRequestDefinition : (j4.a_2, g4.a_2) -> GetAndroidInitializationRequest {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): GetAndroidInitializationRequest =
        with(scope) {
            // All five dependencies are looked up by type only. Compared with the completed
            // request builder, this one adds the client info, session repository and legacy
            // consent repository.
            GetAndroidInitializationRequest(
                getUniversalRequestForPayLoad = e<GetUniversalRequestForPayLoad>(
                    GetUniversalRequestForPayLoad::class,
                    null,
                    null,
                ),
                getClientInfo = e<GetClientInfo>(GetClientInfo::class, null, null),
                sessionRepository = e<SessionRepository>(SessionRepository::class, null, null),
                deviceInfoRepository = e<DeviceInfoRepository>(DeviceInfoRepository::class, null, null),
                legacyUserConsentRepository = e<LegacyUserConsentRepository>(
                    LegacyUserConsentRepository::class,
                    null,
                    null,
                ),
            )
        }
}
