/*
 * Builds GetAndroidLimitedSessionToken from the device info, session and mediation repositories,
 * each fetched from the calling scope by explicit class without a qualifier.
 */
package ads.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LimitedSessionTokenDefinition : (Scope, ParametersHolder) -> GetAndroidLimitedSessionToken {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidLimitedSessionToken {
        // These lookups pass the KClass directly, so the requested type is fixed here rather than
        // inferred from the constructor.
        return GetAndroidLimitedSessionToken(
            deviceInfoRepository = scope.get(DeviceInfoRepository::class, null, null),
            sessionRepository = scope.get(SessionRepository::class, null, null),
            mediationRepository = scope.get(MediationRepository::class, null, null),
        )
    }
}
