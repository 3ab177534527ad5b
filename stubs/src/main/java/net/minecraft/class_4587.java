// Stand-in for the game's matrix stack: there is no renderer, so it holds nothing.
package net.minecraft;

public class class_4587 {
}
