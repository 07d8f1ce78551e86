package ads.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource

// Single definition for the lifecycle data source.
internal object AndroidLifecycleDataSourceDefinition : (j4.a_2, g4.a_2) -> AndroidLifecycleDataSource {
    override fun invoke(
        scope: j4.a_2,
        parameters: g4.a_2,
    ): AndroidLifecycleDataSource =
        with(scope) {
            // Takes no dependencies, so nothing from the scope is used.
            AndroidLifecycleDataSource()
        }
}
