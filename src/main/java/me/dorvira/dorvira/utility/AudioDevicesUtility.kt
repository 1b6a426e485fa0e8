/*
 * Describes the audio device used for the current playback or recording as a
 * DorviRaAudioDeviceInfo. On API 31 and above, playback reads the device of the first active
 * playback configuration. Below that, only a route type is guessed from AudioManager flags.
 * Recording starts from a guessed route but replaces it with the first active recording
 * configuration's device whenever one exists. getFilteredAudioDeviceInfo turns an AudioDeviceInfo
 * into a name, type string, channel count, route and, on API 28 and above, a location. Fields it
 * cannot fill keep their defaults.
 */
package me.dorvira.dorvira.utility

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

class AudioDevicesUtility {


    /**
     * The defaults "UNKOWN" and -1 mark fields that were not filled. A result built without a
     * device keeps all of them.
     */
    data class DorviRaAudioDeviceInfo(
        var productName: String = "UNKOWN",
        var deviceType: String = "UNKOWN",
        var connectionType: DorviRaAudioRouteType = DorviRaAudioRouteType.UNKNOWN,
        var channels: Int = -1,
        var location: String = "UNKOWN"
    )


    /**
     * Coarse route bucket. Device types that map to no bucket, such as HDMI, become UNKNOWN.
     */
    enum class DorviRaAudioRouteType {
        PHONE_BUILTIN,
        BLUETOOTH,
        WIRED_EXTERNAL,
        UNKNOWN
    }

    companion object {


        fun getAudioPlaybackConfigurations(context: Context) : DorviRaAudioDeviceInfo{
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Reading audioDeviceInfo from a playback configuration needs API 31, so older
            // versions fall back to the flag-based estimate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val playbackConfigurations = audioManager.activePlaybackConfigurations
                //only the first active configuration is considered.
                return if (playbackConfigurations.size > 0) {
                    getFilteredAudioDeviceInfo(playbackConfigurations[0].audioDeviceInfo)
                } else{
                    // With no active playback, every field keeps its default, including route
                    // UNKNOWN; no estimate is made on this path.
                    DorviRaAudioDeviceInfo()
                }
            }else{
                // On older versions only connectionType is set; name, type, channels and location
                // stay at their defaults.
                return DorviRaAudioDeviceInfo(connectionType = estimatePlaybackRouteType(context))
            }
        }



        fun getAudioRecordingConfigurations(context: Context) : DorviRaAudioDeviceInfo{
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // This estimate is used only when no recording is active.
            val audioDeviceInfo = DorviRaAudioDeviceInfo(connectionType = estimateRecordingRouteType(context))

            val recordingConfigurations = audioManager.activeRecordingConfigurations
            //only the first active configuration is considered.
            return if (recordingConfigurations.size > 0) {
                // If the first configuration has no device, the result is all defaults with route
                // UNKNOWN, and the estimate is discarded.
                getFilteredAudioDeviceInfo(recordingConfigurations[0].audioDevice)
            } else{
                audioDeviceInfo
            }
        }


        private fun getFilteredAudioDeviceInfo(audioDevice: AudioDeviceInfo?) : DorviRaAudioDeviceInfo{
            val audioDeviceInfo = DorviRaAudioDeviceInfo()

            // A null device yields the all-default info.
            if(audioDevice==null){
                return audioDeviceInfo
            }

            audioDeviceInfo.productName = audioDevice.productName.toString()
            audioDeviceInfo.deviceType = getStringFromAudioDeviceType(audioDevice.type)

            if(audioDevice.channelCounts.isNotEmpty()){

                //if there is more than one channel count, take the 2nd one.
                if(audioDevice.channelCounts.size>1){
                    // For example, channelCounts [1, 2] gives 2, and a single entry [2] also gives
                    // 2. An empty array leaves channels at -1.
                    audioDeviceInfo.channels = audioDevice.channelCounts[1]
                } else {
                    audioDeviceInfo.channels = audioDevice.channelCounts.first()
                }

            }

            audioDeviceInfo.connectionType = getDeviceRouteFromType(audioDevice.type)

            // The device address is read only on API 28 and above; otherwise location stays
            // "UNKOWN".
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                audioDeviceInfo.location = getStringFromAudioDeviceAddress(audioDevice.address)
            }
            return audioDeviceInfo;
        }


        private fun estimatePlaybackRouteType(context: Context): DorviRaAudioRouteType {

            val am: AudioManager
            am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Speakerphone is checked first, so it reports PHONE_BUILTIN even when Bluetooth or a
            // wired headset is also active.
            if (am.isSpeakerphoneOn)
                return DorviRaAudioRouteType.PHONE_BUILTIN
            if (am.isBluetoothScoOn) {
                return DorviRaAudioRouteType.BLUETOOTH
            } else if (am.isBluetoothA2dpOn) {
                return DorviRaAudioRouteType.BLUETOOTH
            } else if (am.isWiredHeadsetOn) {
                return DorviRaAudioRouteType.WIRED_EXTERNAL
            } else
                return DorviRaAudioRouteType.PHONE_BUILTIN
        }

        private fun  estimateRecordingRouteType(context: Context): DorviRaAudioRouteType {

            val am: AudioManager
            am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // SCO is checked before A2DP. Here A2DP being on maps to PHONE_BUILTIN, whereas in the
            // playback estimate it maps to BLUETOOTH.
            if (am.isBluetoothScoOn) {
                return DorviRaAudioRouteType.BLUETOOTH
            } else if (am.isBluetoothA2dpOn) {
                return DorviRaAudioRouteType.PHONE_BUILTIN
            } else if (am.isWiredHeadsetOn) {
                return DorviRaAudioRouteType.WIRED_EXTERNAL
            } else
                return DorviRaAudioRouteType.PHONE_BUILTIN
        }


        /**
         * Public and accepts null. Null or any type not listed in the three groups returns
         * UNKNOWN.
         */
        fun getDeviceRouteFromType(type: Int?) : DorviRaAudioRouteType{
            if(type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                || type == AudioDeviceInfo.TYPE_USB_DEVICE
                || type == AudioDeviceInfo.TYPE_LINE_DIGITAL
                || type == AudioDeviceInfo.TYPE_LINE_ANALOG
                || type == AudioDeviceInfo.TYPE_AUX_LINE){
                return DorviRaAudioRouteType.WIRED_EXTERNAL
            }

            if(type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                || type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE
                ){
                return DorviRaAudioRouteType.PHONE_BUILTIN
            }

            if(type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                || type == AudioDeviceInfo.TYPE_BLE_SPEAKER
                ){
                return DorviRaAudioRouteType.BLUETOOTH
            }

            return DorviRaAudioRouteType.UNKNOWN
        }

        /**
         * Maps numeric device type codes to names. Codes 28, 30, values above 31 and null all give
         * "UNKNOWN".
         */
        private fun getStringFromAudioDeviceType(type: Int?): String {
            return when(type){
                0-> "TYPE_UNKNOWN"
                1-> "TYPE_BUILTIN_EARPIECE"
                2-> "TYPE_BUILTIN_SPEAKER"
                3-> "TYPE_WIRED_HEADSET"
                4-> "TYPE_WIRED_HEADPHONES"
                5-> "TYPE_LINE_ANALOG"
                6-> "TYPE_LINE_DIGITAL"
                7-> "TYPE_BLUETOOTH_SCO"
                8-> "TYPE_BLUETOOTH_A2DP"
                9-> "TYPE_HDMI"
                10-> "TYPE_HDMI_ARC"
                11-> "TYPE_USB_DEVICE"
                12-> "TYPE_USB_ACCESSORY"
                13-> "TYPE_DOCK"
                14-> "TYPE_FM"
                15-> "TYPE_BUILTIN_MIC"
                16-> "TYPE_FM_TUNER"
                17-> "TYPE_TV_TUNER"
                18-> "TYPE_TELEPHONY"
                19-> "TYPE_AUX_LINE"
                20-> "TYPE_IP"
                21-> "TYPE_BUS"
                22-> "TYPE_USB_HEADSET"
                23-> "TYPE_HEARING_AID"
                24-> "TYPE_BUILTIN_SPEAKER_SAFE"
                25-> "TYPE_REMOTE_SUBMIX"
                26-> "TYPE_BLE_HEADSET"
                27-> "TYPE_BLE_SPEAKER"
                29-> "TYPE_HDMI_EARC"
                31-> "TYPE_DOCK_ANALOG"
                else ->{
                    "UNKNOWN"
                }
            };
        }

        /**
         * Exact, case-sensitive match; any other value, including null or an empty address, gives
         * "UNKNOWN".
         */
        private fun getStringFromAudioDeviceAddress(source:String?) : String{
            return if(source == "bottom"){
                "BOTTOM"
            } else if(source == "top"){
                "TOP"
            }else{
                "UNKNOWN"
            }
        }

    }
}
