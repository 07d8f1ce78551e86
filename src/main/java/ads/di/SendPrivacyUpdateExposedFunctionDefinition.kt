/*
 * Wraps the privacy update request sender in an ExposedFunction through the top-level
 * sendPrivacyUpdateRequest factory. The sender is resolved from the scope without a qualifier, and
 * the parameters holder is not read.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Scoped definition: exposes privacy update sending to the ad viewer.
internal object SendPrivacyUpdateExposedFunctionDefinition : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExposedFunction =
        with(scope) {
            sendPrivacyUpdateRequest(
                sendPrivacyUpdateRequest = get<SendPrivacyUpdateRequest>(SendPrivacyUpdateRequest::class, null, null),
            )
        }
}
