package coffee.waffle.chatctrl;

import java.util.regex.Pattern;

import net.minecraft.class_124;

@SuppressWarnings("unused")
public class Channel {

    private String name;
    private String command;
    private Pattern regexPattern;
    private class_124 color;

    /**
     * The pattern is compiled once here; an invalid regex throws PatternSyntaxException from this
     * constructor, so each registered string is regex source, not plain text.
     */
    public Channel(String name, String command, String pattern, class_124 color) {
        this.name = name;
        this.command = command;
        this.regexPattern = Pattern.compile(pattern);
        this.color = color;
    }

    // Width is the length of the name multiplied by 4.
    public int textWidth() {
        // For example, "Community" (9 characters) gives 36.
        return 4 * this.name.length();
    }

    public boolean isPatternMatching(String s) {
        // The whole message has to match, not just a part of it
        return this.regexPattern.matcher(s).matches();
    }

    // Boring getters

    public String getName() {
        return this.name;
    }

    public String getCommand() {
        return this.command;
    }

    public Pattern getRegexPattern() {
        return this.regexPattern;
    }

    public class_124 getColor() { return this.color; }

}
