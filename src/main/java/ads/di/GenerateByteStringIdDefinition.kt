/*
 * Supplies a new AndroidGenerateByteStringId on each invoke, needing nothing from the scope or
 * from the passed parameters.
 */
package ads.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GenerateByteStringIdDefinition : (Scope, ParametersHolder) -> AndroidGenerateByteStringId {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = AndroidGenerateByteStringId()
}
