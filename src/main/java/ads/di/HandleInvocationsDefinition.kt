/*
 * Returns a new HandleInvocationsFromAdViewer with no constructor arguments; neither the scope nor
 * the parameters are consulted.
 */
package ads.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HandleInvocationsDefinition : (Scope, ParametersHolder) -> HandleInvocationsFromAdViewer {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = HandleInvocationsFromAdViewer()
}
