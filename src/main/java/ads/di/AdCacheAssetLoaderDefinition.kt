package ads.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object AdCacheAssetLoaderDefinition :
    Lambda<GetAdAssetLoader>(2),
    DefinitionFunction<Scope, ParametersHolder, GetAdAssetLoader> {
    /**
     * Only the Context is resolved and handed to the provider function. The cast fails if the
     * scope yields null.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdAssetLoader {
        return provideGetAdCacheAssetLoader(context = scope.get<Context?>(Context::class, null as Qualifier?, null as (() -> ParametersHolder)?) as Context)
    }
}
