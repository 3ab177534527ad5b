// Stand-in for the game's text renderer: there is no renderer, class_332 prints what is drawn.
package net.minecraft;

public class class_327 {
}
