// Stand-in for the game's listener of received chat messages.
package net.minecraft;

import java.util.UUID;

public interface class_334 {
    void method_1794(class_2556 messageType, class_2561 message, UUID senderUuid);
}
