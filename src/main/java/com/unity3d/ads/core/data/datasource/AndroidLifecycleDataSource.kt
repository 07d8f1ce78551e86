/*
 * Implements LifecycleDataSource, an interface that declares no members to override.
 */
package com.unity3d.ads.core.data.datasource

class AndroidLifecycleDataSource : LifecycleDataSource
