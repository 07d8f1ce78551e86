/*
 * Koin definition that yields the ExposedFunction built by sendOperativeEvent. It supplies two
 * scope lookups, each resolved by the type of the matching function parameter.
 */
package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendOperativeEventFunction :
    (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, it: ParametersHolder): ExposedFunction {
        return sendOperativeEvent(
            scope.get(),
            scope.get()
        )
    }
}
