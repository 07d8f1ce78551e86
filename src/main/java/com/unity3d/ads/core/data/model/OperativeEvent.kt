/*
 * Value type holding an operative event's type, opportunity id and payload bytes.
 */
package com.unity3d.ads.core.data.model

import com.google.protobuf.ByteString

data class OperativeEvent(val type: String, val opportunityId: String, val data: ByteString)
