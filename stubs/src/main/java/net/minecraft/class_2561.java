// Stand-in for the game's text: its string and its style.
package net.minecraft;

public interface class_2561 {
    String method_10851();

    class_2583 method_10866();

    default String getString() {
        return method_10851();
    }
}
