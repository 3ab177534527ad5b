// Stand-in for the game's network handler: a game message received goes to the chat.
package net.minecraft;

public class class_634 {
    public void onGameMessage(class_2635 packet) {
        class_310.method_1551().field_1705.method_1743().addMessage(packet.method_11388());
    }
}
