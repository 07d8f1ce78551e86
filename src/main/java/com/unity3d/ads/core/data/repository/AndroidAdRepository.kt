/*
 * Implements AdRepository, which has no members, and holds no state of its own.
 */
package com.unity3d.ads.core.data.repository

class AndroidAdRepository : AdRepository
