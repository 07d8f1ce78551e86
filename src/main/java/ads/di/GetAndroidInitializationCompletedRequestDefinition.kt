package ads.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

// Single definition for the initialization completed request builder.
internal object GetAndroidInitializationCompletedRequestDefinition :
    (j4.a_2, g4.a_2) -> GetAndroidInitializationCompletedRequest {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): GetAndroidInitializationCompletedRequest =
        with(scope) {
            // Both dependencies are looked up by type alone, with no name string, so only the type
            // decides which instance is supplied.
            GetAndroidInitializationCompletedRequest(
                getUniversalRequestForPayLoad = e<GetUniversalRequestForPayLoad>(
                    GetUniversalRequestForPayLoad::class,
                    null,
                    null,
                ),
                deviceInfoRepository = e<DeviceInfoRepository>(DeviceInfoRepository::class, null, null),
            )
        }
}
