// Stand-in for the game's screen: its title, the buttons its init adds, drawing, clicks and
// closing. The console's other commands are offered to the open screen through input.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22790;
    private final List<class_339> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    // Opening a screen: the game's window is 854x480 at GUI scale 1.
    void open(class_310 client) {
        field_22787 = client;
        field_22790 = 480;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends class_339> T method_25411(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 button : buttons) {
            button.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : buttons) {
            if (widget.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    // True when this screen takes the command.
    public boolean input(String command, String argument) {
        return false;
    }
}
