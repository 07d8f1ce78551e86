/*
 * Koin definition that builds an AndroidCampaignRepository. Its single constructor argument is
 * resolved from the scope by the parameter's declared type.
 */
package ads.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidCampaignRepositoryFactory :
    (Scope, ParametersHolder) -> AndroidCampaignRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidCampaignRepository {
        return AndroidCampaignRepository(
            scope.get(),
        )
    }
}
