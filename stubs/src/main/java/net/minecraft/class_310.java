// Stand-in for the game's client, started by the loader stand-in: the current screen, HUD, player
// and text renderer, and a console in place of the window that reads one command a line:
// chat, say TEXT, esc, frame [X Y], click X Y, receive TEXT, config, set N VALUE, reset N, save, quit.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import io.github.prospector.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;
    public final class_329 field_1705 = new class_329();
    public final class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    private final class_634 networkHandler = new class_634();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    // The current screen is set first, then the screen's init runs.
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.open(this);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Game started. Commands: chat, say TEXT, esc, frame [X Y], click X Y, receive TEXT,"
                + " config, set N VALUE, reset N, save, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" ", 2);
            try {
                INSTANCE.command(words[0], words.length > 1 ? words[1] : "");
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("Not understood: " + line);
            }
        }
    }

    private void command(String command, String argument) {
        switch (command) {
            case "chat":
                method_1507(new class_408());
                break;
            case "esc":
                if (field_1755 == null) {
                    System.out.println("No screen is open");
                } else {
                    field_1755.method_25419();
                }
                break;
            case "frame":
                frame(argument);
                break;
            case "click":
                int[] mouse = frame(argument);
                if (field_1755 == null || !field_1755.method_25402(mouse[0], mouse[1], 0)) {
                    System.out.println("No button there");
                }
                break;
            case "receive":
                networkHandler.onGameMessage(new class_2635(new class_2585(argument)));
                break;
            case "config":
                // Mod Menu's config button, for each mod that gives a config screen
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                    method_1507(api.getModConfigScreenFactory().create(field_1755));
                }
                break;
            default:
                if (field_1755 == null || !field_1755.input(command, argument)) {
                    System.out.println("Unknown command here: " + command);
                }
        }
    }

    // Draws one frame, the HUD and then the screen, with the mouse at "X Y" (0,0 when not given).
    private int[] frame(String argument) {
        String[] xy = argument.isEmpty() ? new String[] {"0", "0"} : argument.split(" +");
        int[] mouse = {Integer.parseInt(xy[0]), Integer.parseInt(xy[1])};
        System.out.println("frame, mouse at " + mouse[0] + "," + mouse[1]);
        class_4587 matrices = new class_4587();
        field_1705.render(matrices, 0);
        if (field_1755 != null) {
            field_1755.method_25394(matrices, mouse[0], mouse[1], 0);
        }
        return mouse;
    }
}
