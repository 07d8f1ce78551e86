/*
 * Creates the builder for the initialization-completed request. It is given the
 * universal-request-for-payload builder and the device info repository, both taken from the scope
 * without qualifiers.
 */
package ads.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition for the initialization completed request builder.
internal object GetAndroidInitializationCompletedRequestDefinition :
    (Scope, ParametersHolder) -> GetAndroidInitializationCompletedRequest {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetAndroidInitializationCompletedRequest =
        with(scope) {
            // Named arguments tie each dependency to its constructor parameter whatever the
            // declaration order. Each get throws if Koin has no matching definition.
            GetAndroidInitializationCompletedRequest(
                getUniversalRequestForPayLoad = get<GetUniversalRequestForPayLoad>(
                    GetUniversalRequestForPayLoad::class,
                    null,
                    null,
                ),
                deviceInfoRepository = get<DeviceInfoRepository>(DeviceInfoRepository::class, null, null),
            )
        }
}
