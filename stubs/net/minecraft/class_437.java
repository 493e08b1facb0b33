// Stand-in for the game's Screen.
package net.minecraft;

public class class_437 {
}
