// Stand-in for the game's chat: 320 wide, the lines received and the history of lines sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 extends class_332 {
    private final List<class_303<class_2561>> messages = new ArrayList<>();
    private final List<String> messageHistory = new ArrayList<>();

    public int method_1811() {
        return 320;
    }

    public void addMessage(class_2561 message) {
        messages.add(0, new class_303<>(message));
        System.out.println("chat: " + message.getString());
    }

    public void addToMessageHistory(String message) {
        messageHistory.add(message);
    }
}
