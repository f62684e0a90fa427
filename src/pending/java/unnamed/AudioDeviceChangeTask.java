/*
 * Reacts to an audio routing change reported for one device. It acts only when the owner has a
 * routing listener and the outer sink has a capabilities receiver. It also needs the device to
 * differ from the one the receiver last recorded. The receiver then records the new device and
 * gets freshly built output capabilities through onCapabilitiesChanged.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;

import java.util.List;

public final class AudioDeviceChangeTask implements Runnable {
   public final AudioTrackOutput.RoutingCallback owner;
   public final AudioDeviceInfo device;

   public AudioDeviceChangeTask(AudioTrackOutput.RoutingCallback owner, AudioDeviceInfo device) {
      this.owner = owner;
      this.device = device;
   }

   @Override
   public final void run() {
      if (this.owner.routingListener != null) {
         CapabilitiesReceiver receiver = ((AudioRenderSink.OutputListener) this.owner.listener).outer.capabilitiesReceiver;
         if (receiver != null) {
            AudioDeviceInfo newDevice = this.device;
            // Reporting the same device again stops here, so capabilities are not rebuilt and
            // listeners are not notified twice.
            if (!newDevice.equals(receiver.device)) {
               receiver.device = newDevice;
               Context context = receiver.context;
               PlaybackAttributes attributes = receiver.attributes;
               List<Integer> encodings = receiver.supportedEncodings();
               com.google.common.collect.c0 defaults = OutputCapabilities.DEFAULTS;
               // With a null receiver, registerReceiver registers nothing and returns the current
               // sticky HDMI audio plug intent, which feeds the capability calculation.
               receiver.onCapabilitiesChanged(OutputCapabilities.create(context, context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, newDevice, encodings));
            }
         }
      }

   }
}
