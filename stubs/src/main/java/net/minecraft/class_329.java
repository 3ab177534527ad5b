// Stand-in for the game's in-game HUD: it holds the chat; it draws nothing of its own here.
package net.minecraft;

public class class_329 extends class_332 {
    private final class_338 chatHud = new class_338();

    public class_338 method_1743() {
        return chatHud;
    }

    public void render(class_4587 matrices, float tickDelta) {
    }
}
