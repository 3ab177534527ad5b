/*
 * A filled rectangular button with centred text, drawn at the inherited origin fields field_22760
 * and field_22761. Each draw call sets field_22762 from the mouse position, fills the rectangle
 * with the fill colour's method_536 value, and draws the text at its centre. A mouse press runs
 * the OnPress callback when method_25367 reports true.
 */
package coffee.waffle.chatctrl.gui;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4587;

public class GuiButton extends class_339 {
    class_310 mc = class_310.method_1551();
    private int xPos;
    private int yPos;
    private int width;
    private int height;
    private OnPress onPress;
    private class_2561 text;
    private class_124 color;
    private class_124 textColor;

    public GuiButton(int x, int y, int width, int height, class_2561 message, OnPress onPress) {
        // Fills with class_124.field_1074 and draws text in class_124.field_1068.
        this(x, y, width, height, class_124.field_1074, message, onPress, class_124.field_1068);
    }

    public GuiButton(int x, int y, int width, int height, class_124 color, class_2561 message, OnPress onPress, class_124 textColor) {
        super(x, y, width, height, message);
        this.xPos = x;
        this.yPos = y;
        this.width = width;
        this.height = height;
        this.text = message;
        this.color = color;
        this.textColor = textColor;
        this.onPress = onPress;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Mouse position relative to the top-left corner.
        int relMX = mouseX - field_22760;
        int relMY = mouseY - field_22761;
        // The hit area is the filled area: with field_22760 at 10 and width 20, mouseX from 10
        // through 29 counts.
        field_22762 = relMX >= 0 && relMX < width && relMY >= 0 && relMY < height;

        method_25294(matrices, field_22760, field_22761, field_22760 + width, field_22761 + height, this.color.method_536());
        // Text sits at the horizontal centre, 3 above the vertical centre: top 10 and height 20
        // give y 17.
        method_27534(matrices, mc.field_1772, this.text, field_22760 + width / 2, field_22761 + height / 2 - 3, this.textColor.method_536());
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Mouse coordinates and button number are ignored, so any button press triggers onPress
        // whenever method_25367 reports true.
        if (method_25367()) {
            onPress.onPress(this);
            return true;
        }
        return false;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {}

    /**
     * Receives the pressed button itself.
     */
    public interface OnPress {
        void onPress(GuiButton button);
    }
}
