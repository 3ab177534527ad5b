// Stand-in for the game's drawing helper. The renderer is not rebuilt: a fill and a centred text
// each print one line. A text's own colour wins over the colour passed in, as in the game.
package net.minecraft;

public class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d #%06X%n", x1, y1, x2, y2, color & 0xFFFFFF);
    }

    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        class_2583 style = text.method_10866();
        System.out.printf("text \"%s\" centred at %d,%d #%06X%s%s%n", text.getString(), centerX, y,
                style.color != null ? style.color.method_536() : color & 0xFFFFFF,
                style.bold ? " bold" : "", style.underline ? " underlined" : "");
    }
}
