/*
 * Switches the active channel from incoming messages: for every message not of the excluded type,
 * registered channels are tested in list order against its text, and the first channel whose
 * pattern matches becomes active.
 */
package coffee.waffle.chatctrl;

import java.util.UUID;

import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_334;

public class ChatListener implements class_334 {

    @Override
    public void method_1794(class_2556 messageType, class_2561 message, UUID senderUuid) {
        // Action bar messages never switch the active channel
        if (messageType != class_2556.field_11733) {
            for (Channel channel : ChannelReg.getChannelList()) {
                // The break keeps the earliest match, so a later channel that also matches cannot
                // override it.
                if (channel.isPatternMatching(message.method_10851())) {
                    ChannelReg.setActiveChannel(channel);
                    break;
                }
            }

        }
    }
}
