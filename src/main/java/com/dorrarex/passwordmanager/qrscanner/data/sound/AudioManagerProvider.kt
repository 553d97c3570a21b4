/*
 * Supplies the AudioManager system service, fetched from the sound manager's context each time it
 * is invoked.
 */
package com.dorrarex.passwordmanager.qrscanner.data.sound

import android.content.Context
import android.media.AudioManager

class AudioManagerProvider(
    private val impl: SoundManagerImpl
) : () -> AudioManager {

    override fun invoke() = impl.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
