/*
 * Builds ExposedFunction handlers that turn the ad viewer's untyped, positional arguments into
 * calls on repositories and use cases. Each handler casts its arguments by position to the type it
 * expects, so a value of the wrong type fails the cast. Byte arguments are decoded from Base64
 * into ByteStrings and byte results are encoded back. The factories that take an AdObject capture
 * that ad in the handler they return. The storage handlers reach their JsonStorage through the
 * started container rather than a parameter, so they depend on KoinModule.start having run.
 */
package com.unity3d.ads.core.domain.exposure

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetOperativeEventApi
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import java.util.Base64
import org.koin.core.qualifier.named

// The functions that the ad viewer invokes by name. Bytes travel as Base64 text.

private fun ByteString.toBase64() = Base64.getEncoder().encodeToString(toByteArray())

/**
 * The argument must be a String in standard Base64: a null or non-String value fails the cast, and
 * malformed text makes the decoder throw IllegalArgumentException.
 */
private fun Any?.fromBase64() = ByteString.copyFrom(Base64.getDecoder().decode(this as String))

/** The JsonStorage named "PUBLIC" or "PRIVATE" in the started container. */
private fun storage(name: Any?) = KoinModule.system.koin.get<JsonStorage>(named(name as String))

/**
 * Ignores its arguments and answers the session's privacy bytes as Base64 text.
 */
fun getPrivacy(sessionRepository: SessionRepository) = ExposedFunction { sessionRepository.getPrivacy().toBase64() }

fun getPrivacyFsm(sessionRepository: SessionRepository) = ExposedFunction { sessionRepository.getPrivacyFsm().toBase64() }

/**
 * Decodes the first argument from Base64 and hands the bytes to the session's setPrivacyFsm.
 */
fun setPrivacyFsm(sessionRepository: SessionRepository) = ExposedFunction { sessionRepository.setPrivacyFsm(it[0].fromBase64()) }

/**
 * Accepts any Number, so a value arriving as a Double or Long works; toInt truncates, e.g. 2.9
 * becomes 2.
 */
fun incrementBannerImpressionCount(sessionRepository: SessionRepository) =
    ExposedFunction { sessionRepository.incrementBannerImpressionCount((it[0] as Number).toInt()) }

fun getConnectionType(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction { deviceInfoRepository.getConnectionType() }

fun isFileCached(getIsFileCache: GetIsFileCache) = ExposedFunction { getIsFileCache(it[0] as String) }

/**
 * Arguments are the storage name, "PUBLIC" or "PRIVATE", then the key; no JsonStorage is
 * registered under another name, so the container lookup throws for it.
 */
fun readStorage() = ExposedFunction { storage(it[0]).get(it[1] as String) }

/**
 * Arguments are storage name, key and value; the value is passed to set without a cast, so
 * whatever type the viewer sends reaches the storage.
 */
fun writeStorage() = ExposedFunction { storage(it[0]).set(it[1] as String, it[2]) }

/**
 * Decodes the request bytes, sends them through SendPrivacyUpdateRequest and answers the gateway's
 * reply as Base64 text.
 */
fun sendPrivacyUpdateRequest(sendPrivacyUpdateRequest: SendPrivacyUpdateRequest) =
    ExposedFunction { sendPrivacyUpdateRequest(it[0].fromBase64()).toBase64() }

/** Answers the cached file's name, or null when it could not be had. */
fun download(cacheFile: CacheFile, adObject: AdObject) = ExposedFunction { cacheFile(it[0] as String)?.name }

/**
 * Ignores its arguments and answers the Boolean from AndroidOmStartSession for the captured ad.
 */
fun omStartSession(omStartSession: AndroidOmStartSession, adObject: AdObject) = ExposedFunction { omStartSession(adObject) }

/**
 * Answers whether the impression call succeeded for the captured ad.
 */
fun omImpression(omImpressionOccurred: OmImpressionOccurred, adObject: AdObject) = ExposedFunction { omImpressionOccurred(adObject) }

/**
 * Answers whether the finish call succeeded for the captured ad.
 */
fun omFinishSession(omFinishSession: OmFinishSession, adObject: AdObject) = ExposedFunction { omFinishSession(adObject) }

/**
 * The first argument is the event name; the captured ad is attached to the event.
 */
fun sendDiagnosticEvent(sendDiagnosticEvent: SendDiagnosticEvent, adObject: AdObject) =
    ExposedFunction { sendDiagnosticEvent(it[0] as String, adObject) }

/**
 * Passes the captured ad first, then a String from the first argument and bytes decoded from the
 * second.
 */
fun sendOperativeEvent(getOperativeEventApi: GetOperativeEventApi, adObject: AdObject) =
    ExposedFunction { getOperativeEventApi(adObject, it[0] as String, it[1].fromBase64()) }

/**
 * The cast is to String?, so a null argument clears the ad's tracking token, while a non-String
 * value fails the cast.
 */
fun updateTrackingToken(adObject: AdObject) = ExposedFunction { adObject.trackingToken = it[0] as String? }
