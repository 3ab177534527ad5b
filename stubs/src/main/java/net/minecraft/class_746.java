// Stand-in for the game's player: a chat line it sends goes to the server, printed here.
package net.minecraft;

public class class_746 {
    public void method_3142(String message) {
        System.out.println("sent to server: " + message);
    }
}
