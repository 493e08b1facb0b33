// Stand-in for the game's client start and its loader.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static void main(String[] args) throws Exception {
        Properties input = new Properties();
        // Arguments are read here as key=value property lines, while the game's client takes
        // option flags.
        input.load(new StringReader(String.join("\n", args)));
        load();
        ConfigScreen screen = (ConfigScreen) ((ModMenuApi) entrypoints("modmenu").get(0)).getModConfigScreenFactory().create(new class_437());
        if (input.containsKey("toggle")) {
            Arrays.stream(input.getProperty("toggle").split(",")).forEach(screen::flip);
            screen.save();
        }
        screen.toggles.forEach(toggle -> System.out.println(toggle.title.string() + ": " + toggle.value + " (default " + toggle.defaultValue + ") - " + toggle.tooltip.string()));

        class_1657 player = new class_1657();
        player.health = Float.parseFloat(input.getProperty("health", "20"));
        player.maxHealth = Float.parseFloat(input.getProperty("maxHealth", "20"));
        player.absorption = Float.parseFloat(input.getProperty("absorption", "0"));
        player.creative = "creative".equals(input.get("mode"));
        player.spectator = "spectator".equals(input.get("mode"));
        String[] slots = {"feet", "legs", "chest", "head"};
        for (class_1304 slot : class_1304.values()) {
            // ID, or ID:DAMAGE/MAX; the ":0/0" fills in what is left out
            String[] item = (input.getProperty(slots[slot.ordinal()], "") + ":0/0").split("[:/]");
            if (!item[0].isEmpty()) {
                player.equipped.put(slot, new class_1799(item[0], Integer.parseInt(item[1]), Integer.parseInt(item[2])));
            }
        }
        class_638 world = new class_638();
        world.time = Long.parseLong(input.getProperty("time", "0"));
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().field_1687 = world;
        for (int frame = 1; frame <= Integer.parseInt(input.getProperty("frames", "1")); frame++, world.time++) {
            System.out.println("frame " + frame + " time " + world.time);
            frame().forEach(System.out::println);
            player.sounds.forEach(sound -> System.out.println("sound " + sound));
            player.sounds.clear();
        }
    }

    /** The loader's part; a mixin's handlers are its methods whose last parameter is a CallbackInfo. */
    public static void load() throws Exception {
        new File("config").mkdir();
        for (Object mod : entrypoints("main")) ((ModInitializer) mod).onInitialize();
        for (Object mod : entrypoints("client")) ((ClientModInitializer) mod).onInitializeClient();
        for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = json(config.getAsString());
            // Only the client mixin list is read, while Fabric also applies the common mixins
            // list.
            for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                for (Method method : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Class<?>[] parameters = method.getParameterTypes();
                    // Every handler goes to HEAD, whatever its @Inject annotation targets, while
                    // Mixin weaves each one at the method and point its annotation names.
                    if (parameters.length > 0 && parameters[parameters.length - 1] == CallbackInfo.class) {
                        method.setAccessible(true);
                        class_329.HEAD.add(method);
                    }
                }
            }
        }
    }

    /** Creates the entry points of that kind by name. */
    public static List<Object> entrypoints(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonElement name : json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /** One frame of the HUD; returns what it drew. */
    public static List<String> frame() throws Exception {
        class_332 context = new class_332();
        // the icons' place in the 427 x 240 window
        class_329.method_58478(context, class_310.method_1551().field_1724, 122, 191, 10, 0);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.drawn;
    }

    private static JsonObject json(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
