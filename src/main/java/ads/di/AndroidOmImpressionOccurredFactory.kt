/*
 * Koin definition that constructs an AndroidOmImpressionOccurred. Both arguments are fetched from
 * the scope and resolved by the types of the constructor's first and second parameters.
 */
package ads.di

import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmImpressionOccurredFactory :
    (Scope, ParametersHolder) -> AndroidOmImpressionOccurred {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidOmImpressionOccurred {
        return AndroidOmImpressionOccurred(
            scope.get(),
            scope.get(),
        )
    }
}
