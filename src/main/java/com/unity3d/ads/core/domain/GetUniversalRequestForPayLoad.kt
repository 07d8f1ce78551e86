/*
 * An interface with no members, implemented by GetAndroidUniversalRequestForPayLoad.
 */
package com.unity3d.ads.core.domain

interface GetUniversalRequestForPayLoad
