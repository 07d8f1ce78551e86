/*
 * An interface with no members, implemented by AndroidLifecycleDataSource.
 */
package com.unity3d.ads.core.data.datasource

interface LifecycleDataSource
