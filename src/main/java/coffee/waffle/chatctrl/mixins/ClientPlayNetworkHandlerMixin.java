/*
 * Keeps the active channel in step with incoming game messages. After the handler has processed
 * each packet, the message text is checked against every registered channel's pattern, and the
 * first channel that matches becomes active.
 */
package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.Channel;
import coffee.waffle.chatctrl.ChannelReg;

import net.minecraft.class_2635;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    /**
     * TAIL runs this after the handler's own body, so the message has already been handled.
     */
    @Inject(at = @At("TAIL"), method = "onGameMessage")
    public void switchChannel(class_2635 packet, CallbackInfo ci) {

        // The active channel is detected by matching incoming messages
        // against the pattern set for every channel.
        for (Channel channel : ChannelReg.getChannelList()) {
            // getString reduces the text component to plain text. List order decides which channel
            // wins when several patterns match.
            if (channel.isPatternMatching(packet.method_11388().getString())) {
                ChannelReg.setActiveChannel(channel);
                // Stopping here keeps the first match. When nothing matches, the active channel
                // stays as it was.
                break;
            }
        }
    }

}
