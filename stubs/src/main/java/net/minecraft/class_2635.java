// Stand-in for the game's packet of a game message from the server.
package net.minecraft;

public class class_2635 {
    private final class_2561 message;

    public class_2635(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_11388() {
        return message;
    }
}
