/*
 * Holds one shared channel registry in static fields: a list of Channel entries, the active
 * channel and a flag saying the list has been filled. registerChannels fills the list and makes
 * its first entry active. After that, the getters and setActiveChannel read and swap that shared
 * state. getActiveChannel returns null until registerChannels has run, so callers can check
 * areChannelsRegistered first.
 */
package coffee.waffle.chatctrl;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;

@SuppressWarnings("unused")
public class ChannelReg {

    /**
     * Kept in registration order; index 0 is the one registerChannels makes active, so the order
     * of the add calls decides the default.
     */
    private static List<Channel> channelList = new ArrayList<>();
    private static Channel currChannel;
    private static boolean isRegistered = false;

    /**
     * Each call appends seven channels and resets the active channel to index 0. The third
     * argument is compiled as a regex that must match a whole message. None of these strings holds
     * a regex metacharacter, so each matches only that exact sentence.
     */
    public static void registerChannels() {
        // Community Chat
        channelList.add(new Channel("Community", "/cc",
                "Chat focus set to channel Community", class_124.field_1077));

        // Market Chat
        channelList.add(new Channel("Market", "/cm",
                "Chat focus set to channel Market", class_124.field_1065));

        // Local Chat
        channelList.add(new Channel("Local", "/cl",
                "Chat focus set to channel Local", class_124.field_1054));

        // Residence Chat
        channelList.add(new Channel("Residence", "/cr",
                "Chat focus set to channel Residence", class_124.field_1078));

        // Supporter Chat
        channelList.add(new Channel("Supporter", "/csup",
                "Chat focus set to channel Supporter", class_124.field_1075));

        // Server Chat
        channelList.add(new Channel("Server", "/cs",
                "Chat focus set to channel Server", class_124.field_1061));

        // Group Chat
        channelList.add(new Channel("Group", "/cg",
                "Chat focus set to channel Group", class_124.field_1062));

        currChannel = channelList.get(0);   // Set default channel (should be community)
        isRegistered = true;
    }

    public static List<Channel> getChannelList() {
        return channelList;
    }

    public static Channel getActiveChannel() {
        return currChannel;
    }

    /**
     * Any Channel is accepted, including one not in channelList or null; nothing here checks it.
     */
    public static void setActiveChannel(Channel channel) {
        currChannel = channel;
    }

    public static boolean areChannelsRegistered() {
        return isRegistered;
    }

}
