// Stand-in for the Talsec threat listener (not served here): holds the app's callbacks; nothing in this build detects threats or calls them.
package com.zallador.talsec_security.security.api

class ThreatListener(private val threatDetected: ThreatDetected, private val deviceState: DeviceState) {

    interface ThreatDetected {
        fun onRootDetected()
        fun onDebuggerDetected()
        fun onEmulatorDetected()
        fun onTamperDetected()
        fun onUntrustedInstallationSourceDetected()
        fun onHookDetected()
        fun onDeviceBindingDetected()
        fun onObfuscationIssuesDetected()
        fun onMalwareDetected(suspiciousApps: MutableList<SuspiciousAppInfo>?)
        fun onScreenshotDetected()
        fun onScreenRecordingDetected()
    }

    interface DeviceState {
        fun onDeveloperModeDetected()
        fun onUnlockedDeviceDetected()
        fun onADBEnabledDetected()
        fun onSystemVPNDetected()
        fun onHardwareBackedKeystoreNotAvailableDetected()
    }
}
