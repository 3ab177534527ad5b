// Stand-in for the game's chat screen: "say TEXT" types TEXT and presses Enter, which adds the line
// to the chat history, sends it, and closes the screen without method_25419.
package net.minecraft;

public class class_408 extends class_437 {

    public class_408() {
        super(new class_2585("Chat"));
    }

    @Override
    protected void init() {
    }

    @Override
    public boolean input(String command, String text) {
        if (!command.equals("say")) {
            return false;
        }
        field_22787.field_1705.method_1743().addToMessageHistory(text);
        field_22787.field_1724.method_3142(text);
        field_22787.method_1507(null);
        return true;
    }
}
