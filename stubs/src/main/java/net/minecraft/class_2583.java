// Stand-in for the game's text style: colour, bold and underline; each setter gives a new style.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, false, false);

    final class_124 color;
    final boolean bold;
    final boolean underline;

    private class_2583(class_124 color, boolean bold, boolean underline) {
        this.color = color;
        this.bold = bold;
        this.underline = underline;
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, bold, underline);
    }

    public class_2583 method_10982(boolean bold) {
        return new class_2583(color, bold, underline);
    }

    public class_2583 method_30938(boolean underline) {
        return new class_2583(color, bold, underline);
    }
}
