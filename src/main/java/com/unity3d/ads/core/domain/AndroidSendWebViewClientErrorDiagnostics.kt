/*
 * Keeps the SendDiagnosticEvent given at construction as a private value.
 */
package com.unity3d.ads.core.domain

class AndroidSendWebViewClientErrorDiagnostics(
    private val sendDiagnosticEvent: SendDiagnosticEvent,
)
