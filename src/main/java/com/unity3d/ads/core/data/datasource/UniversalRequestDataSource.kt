/*
 * Keeps the DataStore of UniversalRequestStore messages it is given as a private value.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import unnamed.UniversalRequestStoreOuterClass.UniversalRequestStore

class UniversalRequestDataSource(
    private val dataStore: DataStore<UniversalRequestStore>,
)
