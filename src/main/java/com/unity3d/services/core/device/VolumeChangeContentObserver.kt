/*
 * Declares a ContentObserver whose notifications are delivered through a Handler on the main
 * looper.
 */
package com.unity3d.services.core.device

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

class VolumeChangeContentObserver : ContentObserver(Handler(Looper.getMainLooper()))
