/*
 * Cancels the targeted in-game HUD method at its start whenever the custom armor row is enabled
 * and the vanilla armor setting is off, so that method draws nothing in that case.
 */
package soldedor.mixin;

import com.evbelix.armorplates.ModConfig;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {
    // This targets the renderArmor method specifically
    @Inject(method = "method_58478(Lnet/minecraft/class_332;Lnet/minecraft/class_1657;IIII)V", at = @At("HEAD"), cancellable = true)
    private static void cancelVanillaArmor(class_332 context, class_1657 player, int x, int y, int lineHeight, int seed, CallbackInfo ci) {
        // Both flags are read on every call, so config screen changes apply without a restart.
        if (ModConfig.ENABLED && !ModConfig.SHOW_VANILLA_ARMOR) {
            ci.cancel();
        }
    }
}
