/*
 * Creates GetAndroidUniversalRequestForPayLoad, filling its single constructor argument from the
 * scope by the type that parameter declares.
 */
package ads.di

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UniversalRequestPayloadDefinition :
    (Scope, ParametersHolder) -> GetAndroidUniversalRequestForPayLoad {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = GetAndroidUniversalRequestForPayLoad(
        scope.get(),
    )
}
