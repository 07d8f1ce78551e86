package ads.di

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.readStorage
import parameter.ParametersHolder
import functions.DefinitionFunction
import scope.Scope
import kotlin.jvm.internal.Lambda

internal object ReadStorageDefinition :
    Lambda<ExposedFunction>(2),
    DefinitionFunction<Scope, ParametersHolder, ExposedFunction> {
    /**
     * Needs nothing from the scope or the parameters; each call goes straight to readStorage().
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        return readStorage()
    }
}
