// Stand-in for the game's DrawContext: records what it is asked to draw.
package net.minecraft;

import java.util.*;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    public final List<String> drawn = new ArrayList<>();

    public Matrix3x2fStack method_51448() { return matrices; }
    /**
     * Only records the item, its transformed position and x scale as text; nothing is rendered,
     * unlike the game's DrawContext.
     */
    public void method_51427(class_1799 stack, int x, int y) { drawn.add("item " + stack.id() + " at " + at(x, y) + " scale " + matrices.m00); }
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) { drawn.add("overlay " + stack.id() + " at " + at(x, y)); }

    private String at(int x, int y) {
        Vector2f position = matrices.transformPosition(x, y, new Vector2f());
        return position.x + "," + position.y;
    }
}
