// Stand-in for the game's line of the chat.
package net.minecraft;

public class class_303<T> {
    private final T text;

    public class_303(T text) {
        this.text = text;
    }

    public T method_1412() {
        return text;
    }
}
