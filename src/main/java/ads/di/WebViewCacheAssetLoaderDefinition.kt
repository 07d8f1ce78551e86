/*
 * Koin definition that builds the WebView cache asset loader by passing the Android Context to its
 * provider function. The parameters are not read.
 */
package ads.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewCacheAssetLoaderDefinition :
    (Scope, ParametersHolder) -> GetWebViewCacheAssetLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetWebViewCacheAssetLoader {
        // If no Context is registered, get throws before the provider runs.
        return provideGetWebViewCacheAssetLoader(context = scope.get<Context>(Context::class, null, null))
    }
}
