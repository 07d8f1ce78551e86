/*
 * Koin definition that builds the ad-cache asset loader from the Android Context. It is a
 * stateless object, and each call asks the scope for the Context again.
 */
package ads.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdCacheAssetLoaderDefinition :
    (Scope, ParametersHolder) -> GetAdAssetLoader {
    /**
     * Only the Context is resolved and handed to the provider function.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdAssetLoader {
        // If no Context is registered, Koin's get throws before the provider runs.
        return provideGetAdCacheAssetLoader(context = scope.get<Context>(Context::class, null, null))
    }
}
