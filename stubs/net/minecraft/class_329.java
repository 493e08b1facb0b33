// Stand-in for the game's InGameHud.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_329 {
    /** The mixin handlers woven in at the head of method_58478. */
    public static final List<Method> HEAD = new ArrayList<>();

    public static void method_58478(class_332 context, class_1657 player, int x, int y, int lineHeight, int seed) throws Exception {
        CallbackInfo callback = new CallbackInfo("method_58478", true);
        for (Method handler : HEAD) handler.invoke(null, context, player, x, y, lineHeight, seed, callback);
        if (!callback.isCancelled()) context.drawn.add("vanilla armor icons");
    }
}
