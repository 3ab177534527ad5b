// Stand-in for the game's button widget: position, size, label, hover taken from the mouse when
// drawn, a box with its centred label, and a left click inside it.
package net.minecraft;

public class class_339 extends class_332 {
    public int field_22760;
    public int field_22761;
    protected int width;
    protected int height;
    protected boolean field_22762;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        field_22762 = isOver(mouseX, mouseY);
        method_25359(matrices, mouseX, mouseY, delta);
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, field_22760, field_22761, field_22760 + width, field_22761 + height, field_22762 ? 0xA0A0A0 : 0x707070);
        method_27534(matrices, class_310.method_1551().field_1772, message, field_22760 + width / 2, field_22761 + (height - 8) / 2, 0xFFFFFF);
    }

    /**
     * Unlike the game's button, a click here ignores whether the widget is active or visible, and
     * it plays no click sound.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || !isOver(mouseX, mouseY)) {
            return false;
        }
        onClick();
        return true;
    }

    public boolean method_25367() {
        return field_22762;
    }

    protected void onClick() {
    }

    private boolean isOver(double mouseX, double mouseY) {
        return mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + width && mouseY < field_22761 + height;
    }
}
