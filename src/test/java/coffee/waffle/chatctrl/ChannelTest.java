package coffee.waffle.chatctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChannelTest {

    @Test
    void patternMatchesWholeMessageAndFirstChannelStartsActive() {
        ChannelReg.registerChannels();
        Channel market = ChannelReg.getChannelList().get(1);

        assertTrue(market.isPatternMatching("Chat focus set to channel Market"));
        assertFalse(market.isPatternMatching("[Bob] Chat focus set to channel Market"));
        assertFalse(market.isPatternMatching("Chat focus set to channel Market!"));
        assertEquals("Community", ChannelReg.getActiveChannel().getName());
        assertEquals("/cc", ChannelReg.getActiveChannel().getCommand());
    }
}
