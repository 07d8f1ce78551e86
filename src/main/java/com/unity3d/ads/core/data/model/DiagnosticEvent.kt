/*
 * Value type of a diagnostic: a name, a timestamp and an optional opportunity id.
 */
package com.unity3d.ads.core.data.model

data class DiagnosticEvent(val name: String, val timestamp: Long, val opportunityId: String?)
