/*
 * Hands three scope lookups to KoinModule.showCoroutineScope to build a CoroutineScope. The first
 * is resolved by inferred type, then come the bindings named "sdk" and "public_job", in the order
 * that method's parameters expect.
 */
package ads.di

import com.unity3d.services.core.di.KoinModule

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class ShowCoroutineScopeDefinition(
    private val koinModule: KoinModule,
) : (Scope, ParametersHolder) -> CoroutineScope {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = koinModule.showCoroutineScope(
        scope.get(),
        scope.get(StringQualifier("sdk")),
        scope.get(StringQualifier("public_job")),
    )
}
