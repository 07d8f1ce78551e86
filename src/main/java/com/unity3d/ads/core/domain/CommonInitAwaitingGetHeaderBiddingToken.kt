/*
 * Keeps the header bidding token getter, diagnostic sender, initialization state getter and
 * awaiter it is built with.
 */
package com.unity3d.ads.core.domain

class CommonInitAwaitingGetHeaderBiddingToken(
    private val getHeaderBiddingToken: GetHeaderBiddingToken,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val getInitializationState: GetInitializationState,
    private val awaitInitialization: AwaitInitialization,
)
