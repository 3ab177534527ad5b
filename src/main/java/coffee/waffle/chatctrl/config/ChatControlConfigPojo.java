/*
 * Declares the mod's settings as two static groups of public fields with defaults, marked with
 * fiber's Setting annotations so that library can map them to config entries. The config screen
 * reads these same static fields as starting values and writes edited values back into them. Every
 * reader therefore shares one live copy.
 */
package coffee.waffle.chatctrl.config;

import io.github.fablabsmc.fablabs.api.fiber.v1.annotation.Setting;

public class ChatControlConfigPojo {

    @Setting.Group
    public static MainGroup main = new MainGroup();

    public static class MainGroup {

        @Setting(comment = "Button Bar Enabled")
        public boolean buttonsEnabled = true;

        @Setting(comment = "Set the location of the channel buttons")
        public LocationSetting loc = LocationSetting.SIDE;

        @Setting(comment = "")
        public ButtonSizeSetting buttonSize = ButtonSizeSetting.BAR;

        @Setting(comment = "Display buttons in a row or column")
        public ButtonOrientation buttonOrientation = ButtonOrientation.ROW;

        @Setting(comment = "Button Style")
        public ButtonStyle style = ButtonStyle.VANILLA;

        /**
         * Range(min = 0) keeps the manual offset non-negative; the config screen's int field
         * applies the same floor with setMin(0).
         */
        @Setting(comment = "")
        public @Setting.Constrain.Range(min = 0) int manualPosX = 0;

        @Setting(comment = "")
        public @Setting.Constrain.Range(min = 0) int manualPosY = 0;

        /**
         * Each constant needs a matching branch in the config screen's name provider, or it is
         * shown there as Error.
         */
        public enum LocationSetting {
            SIDE,
            BELOW_CHAT,
            ABOVE_CHAT,
            MANUAL
        }

        public enum ButtonSizeSetting {
            BAR,
            SQUARE
        }

        public enum ButtonOrientation {
            ROW,
            COLUMN
        }

        public enum ButtonStyle {
            VANILLA,
            CUSTOM
        }
    }

    @Setting.Group
    public static HudGroup hudGroup = new HudGroup();

    public static class HudGroup {

        @Setting(comment = "Display current channel on screen at all times")
        public boolean hudEnabled = true;

        /**
         * Same non-negative floor as the manual offsets, mirrored by setMin(0) on the HUD position
         * fields of the config screen.
         */
        @Setting(comment = "")
        public @Setting.Constrain.Range(min = 0) int hudPosX = 0;

        @Setting(comment = "")
        public @Setting.Constrain.Range(min = 0) int hudPosY = 0;
    }
}
