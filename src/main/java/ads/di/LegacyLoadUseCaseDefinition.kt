/*
 * Builds LegacyLoadUseCase from seven scope lookups: the CoroutineDispatcher named
 * "main_dispatcher" comes first, then six resolved by the matching constructor parameter types.
 * Each new constructor parameter needs another lookup here.
 */
package ads.di

import com.unity3d.ads.core.domain.LegacyLoadUseCase

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object LegacyLoadUseCaseDefinition : (Scope, ParametersHolder) -> LegacyLoadUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = LegacyLoadUseCase(
        scope.get<CoroutineDispatcher>(StringQualifier("main_dispatcher")),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
