package ads.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import parameter.ParametersHolder
import qualifier.Qualifier
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object WebViewCacheAssetLoaderDefinition :
    Lambda<GetWebViewCacheAssetLoader>(2),
    DefinitionFunction<Scope, ParametersHolder, GetWebViewCacheAssetLoader> {
    /**
     * Same shape as the ad cache loader: only the Context is resolved and then handed to the
     * provider function.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetWebViewCacheAssetLoader {
        return provideGetWebViewCacheAssetLoader(context = scope.get<Context?>(Context::class, null as Qualifier?, null as (() -> ParametersHolder)?) as Context)
    }
}
