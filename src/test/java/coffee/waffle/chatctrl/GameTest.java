package coffee.waffle.chatctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Collectors;

import com.google.common.io.ByteStreams;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Plays the game stand-in as the player does: the start command's class path and launcher in a
 * child JVM, its game directory a temporary one, commands in and printed lines out.
 */
class GameTest {

    private static final String COMMUNITY_LABEL = "text \"Community\" centred at 0,0 #00AA00";

    @TempDir
    Path gameDir;

    private String play(String... commands) throws IOException, InterruptedException {
        Process game = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.launch.Launch")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", commands) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(ByteStreams.toByteArray(game.getInputStream()), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    private void config(String main) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/chatctrl.json"),
                ("{\"main\": {" + main + "}, \"hudGroup\": {}}").getBytes(StandardCharsets.UTF_8));
    }

    // The lines drawn while the chat is open, where the HUD label is hidden: those of the buttons.
    private static String drawn(String out) {
        return Arrays.stream(out.split("\n")).filter(line -> line.startsWith("fill") || line.startsWith("text"))
                .collect(Collectors.joining("\n"));
    }

    @Test
    void startRegistersChannelsLoadsConfigAndDrawsHudLabel() throws Exception {
        String out = play("frame");

        assertTrue(out.contains(COMMUNITY_LABEL), out);
        String file = new String(Files.readAllBytes(gameDir.resolve("config/chatctrl.json")), StandardCharsets.UTF_8);
        assertTrue(file.contains("\"loc\": \"SIDE\"") && file.contains("\"style\": \"VANILLA\"") && file.contains("\"hudEnabled\": true"), file);
    }

    @Test
    void chatScreenShowsAButtonPerChannel() throws Exception {
        String out = play("chat", "frame");

        for (int i = 0; i < 7; i++) {
            assertTrue(out.contains(String.format("fill 325,%d to 385,%d #707070", 260 + 20 * i, 275 + 20 * i)), out);
        }
        assertTrue(out.contains("text \"Community\" centred at 355,263 #00AA00 underlined\n"), out);
        assertTrue(out.contains("text \"Group\" centred at 355,383 #00AAAA\n"), out);
    }

    @Test
    void buttonLayoutFollowsConfig() throws Exception {
        String[][] cases = {
            {"\"loc\": \"BELOW_CHAT\"", "fill 20,445 to 80,460 #707070\ntext \"Community\" centred at 50,448 #00AA00 underlined\nfill 85,445"},
            {"\"loc\": \"ABOVE_CHAT\", \"buttonSize\": \"SQUARE\"", "fill 15,230 to 75,250 #707070\ntext \"C\" centred at 45,236 #00AA00 underlined\nfill 80,230"},
            {"\"loc\": \"MANUAL\", \"manualPosX\": 100, \"manualPosY\": 50, \"buttonOrientation\": \"COLUMN\"",
                "fill 100,50 to 160,65 #707070\ntext \"Community\" centred at 130,53 #00AA00 underlined\nfill 100,70"},
            {"\"buttonSize\": \"SQUARE\"", "fill 325,260 to 345,275 #707070\ntext \"C\" centred at 335,263 #00AA00 underlined\nfill 325,280"},
            {"\"style\": \"CUSTOM\"", "fill 325,260 to 361,275 #000000\ntext \"Community\" centred at 343,264 #00AA00 underlined\nfill 325,280 to 349,295"},
            {"\"buttonsEnabled\": false", ""},
        };
        for (String[] layout : cases) {
            config(layout[0]);
            String buttons = drawn(play("chat", "frame"));
            assertTrue(buttons.startsWith(layout[1]), layout[0] + "\n" + buttons);
            assertEquals(layout[1].isEmpty() ? 0 : 7, buttons.split("fill", -1).length - 1, buttons);
        }
    }

    @Test
    void clickingAChannelButtonSendsItsCommand() throws Exception {
        String out = play("chat", "click 330 285", "click 500 285");

        assertTrue(out.contains("sent to server: /cm\nframe, mouse at 500,285\n"), out);
        assertTrue(out.endsWith("No button there\n"), out);
    }

    @Test
    void customButtonActsOnlyWhileHovered() throws Exception {
        config("\"style\": \"CUSTOM\"");
        String out = play("chat", "frame 330 265", "click 361 265", "click 360 265");

        assertEquals(1, out.split("sent to server", -1).length - 1, out);
        assertTrue(out.contains("No button there\nframe, mouse at 360,265"), out);
        assertTrue(out.endsWith("sent to server: /cc\n"), out);
    }

    @Test
    void serverMessageSwitchesTheActiveChannel() throws Exception {
        String out = play("receive Chat focus set to channel Market", "frame",
                "receive [Bob] Chat focus set to channel Local", "frame", "chat", "frame");

        assertEquals(2, out.split("text \"Market\" centred at 0,0 #FFAA00\n", -1).length - 1, out);
        assertTrue(out.contains("text \"Market\" centred at 355,283 #FFAA00 underlined"), out);
        assertFalse(out.contains("Local\" centred at 0,0"), out);
    }

    @Test
    void hudLabelHiddenWhileChatIsOpen() throws Exception {
        String out = play("chat", "frame", "esc", "frame", "chat", "say hello", "frame");

        assertEquals(2, out.split(COMMUNITY_LABEL, -1).length - 1, out);
        assertTrue(out.contains("frame, mouse at 0,0\n" + COMMUNITY_LABEL + "\nsent to server: hello\nframe"), out);
    }

    @Test
    void configScreenSetsResetsAndSaves() throws Exception {
        String out = play("config", "set 2 MANUAL", "esc", "config", "set 2 BELOW_CHAT", "set 6 -1", "save",
                "set 6 5", "set 3 SQUARE", "reset 3", "save", "chat", "frame");

        // Esc left the location as it was: the screen made again shows Side.
        assertTrue(out.contains("2. Location: Manual\n== Chat channel settings ==\n[Channel buttons]\n1. Channel buttons: true\n"
                + "     Show a button per chat channel on the chat screen\n2. Location: Side\n"), out);
        assertTrue(out.contains("6. Manual Y position: -1  ERROR: Too small: the least is 0\nNot saved"), out);
        assertTrue(out.contains("3. Button size: Bar\nSaved"), out);
        assertTrue(drawn(out).startsWith("fill 20,445 to 80,460 #707070\ntext \"Community\""), out);
        String file = new String(Files.readAllBytes(gameDir.resolve("config/chatctrl.json")), StandardCharsets.UTF_8);
        assertTrue(file.contains("\"loc\": \"BELOW_CHAT\"") && file.contains("\"manualPosY\": 5"), file);
    }

    @Test
    void savedConfigIsKeptAcrossARestart() throws Exception {
        play("config", "set 3 SQUARE", "set 8 false", "save");
        String out = play("frame", "chat", "frame", "esc", "frame");

        assertTrue(out.contains("text \"C\" centred at 335,263 #00AA00 underlined"), out);
        assertFalse(out.contains(COMMUNITY_LABEL), out);
    }
}
