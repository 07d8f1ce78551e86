/*
 * Implements GetByteStringId, an interface without members, and holds no state.
 */
package com.unity3d.ads.core.domain

class AndroidGenerateByteStringId : GetByteStringId
