// Stand-in for the host: does the part of Fabric Loader, Mixin and Minecraft for the mod, and prints what each feature does.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.yourname.cwebplacement.KeyBindings;
import com.yourname.cwebplacement.ModConfig;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Host {

    /** Stone, right behind the zombie that the player looks at. */
    public static final class_2338 BEHIND = new class_2338(3, 1, 0);
    public static class_1297 zombie;
    private static boolean loaded;

    public static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("cwebplacement.json");
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    /** A start from no config file: the client entrypoints are called once in a run, later starts reload the config. */
    public static void start() throws Exception {
        Files.deleteIfExists(configFile());
        if (loaded) {
            ModConfig.load();
            return;
        }
        loaded = true;
        for (JsonElement entry : read("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Presses of K, then the end of a client tick. */
    public static void pressK(int presses) {
        for (int i = 0; i < presses; i++) class_304.press(GLFW.GLFW_KEY_K);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /** Calls a handler of a mixin that cwebplacement.mixins.json lists, where Mixin would have put it. */
    public static Object call(String mixin, String handler, Object... args) throws Exception {
        JsonObject config = read("/cwebplacement.mixins.json");
        // Only the client list is searched, while Mixin also applies the classes in the mixins
        // list.
        if (!config.getAsJsonArray("client").contains(new JsonPrimitive(mixin))) throw new IllegalStateException(mixin);
        Class<?> type = Class.forName(config.get("package").getAsString() + "." + mixin);
        for (Method method : type.getDeclaredMethods()) {
            if (!method.getName().equals(handler)) continue;
            method.setAccessible(true);
            // The handler runs on a new object of the mixin class. Mixin instead merges it into
            // the target class and runs it on the target object.
            return method.invoke(type.getConstructor().newInstance(), args);
        }
        throw new NoSuchMethodException(handler);
    }

    /** An @Inject at HEAD: the vanilla method runs only when the handler did not cancel. */
    public static <R> R inject(String mixin, String handler, Supplier<R> vanilla, Object... args) throws Exception {
        CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(handler, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = callback;
        call(mixin, handler, withCallback);
        return callback.isCancelled() ? callback.getReturnValue() : vanilla.get();
    }

    /** Stone behind a zombie, and a player whose eyes look along x at the zombie. */
    public static class_746 scene() {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1687.blocks.put(BEHIND, new class_2680(new class_2248()));
        client.field_1761 = new class_636();
        client.field_1724 = new class_746(new class_243(0.5, 1.5, 0.5), new class_243(1, 0, 0));
        zombie = new class_1297("minecraft:zombie", new class_238(1.7, 0.5, 0.2, 2.3, 2.45, 0.8));
        return client.field_1724;
    }

    /** A use of the held item on the zombie. */
    public static class_1269 useOnZombie(class_746 player) throws Exception {
        class_636 manager = class_310.method_1551().field_1761;
        class_3966 hit = new class_3966(new class_243(1.7, 1.5, 0.5));
        return inject("ClientPlayerInteractionManagerMixin", "cwebplacement$raycastThroughEntity",
                () -> manager.method_2917(player, zombie, hit, class_1268.field_5808), player, zombie, hit, class_1268.field_5808);
    }

    /** A cooldown set on the stack; gives the cooldowns there are then. */
    public static Map<class_1792, Integer> setCooldown(class_1799 stack) throws Exception {
        class_1796 manager = new class_1796();
        inject("ItemCooldownMixin", "cwebplacement$cancelSwitchCooldown", () -> {
            manager.method_62835(stack, 20);
            return null;
        }, stack, 20);
        return manager.cooldowns;
    }

    /** What the ground check inside method_7351 reads. */
    public static boolean groundCheck(class_1657 player) throws Exception {
        return (boolean) call("PlayerEntityMixin", "cwebplacement$suppressAirMiningPenalty", player);
    }

    /** A use of the item in the main hand. */
    public static class_1269 useItem(class_746 player) throws Exception {
        class_636 manager = class_310.method_1551().field_1761;
        return inject("WaterPlacementMixin", "cwebplacement$sneakWaterPlace",
                () -> manager.method_2919(player, class_1268.field_5808), player, class_1268.field_5808);
    }

    /** The zombie touches a cobweb; gives whether it was slowed. */
    public static boolean touchCobweb() throws Exception {
        class_2560 cobweb = (class_2560) class_2246.field_10343;
        class_2680 state = new class_2680(cobweb);
        class_2338 pos = new class_2338(2, 1, 0);
        inject("CobwebBlockMixin", "cwebplacement$noCobwebSlow", () -> {
            cobweb.method_9548(state, null, pos, zombie, null, false);
            return null;
        }, state, null, pos, zombie, null, false);
        return zombie.slowed;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        start();
        System.out.println("1. K bound in " + KeyBindings.openGui.category.id() + "; config " + Files.readString(configFile()));
        pressK(1);
        class_437 screen = client.field_1755;
        pressK(1);
        System.out.println("2. K opens " + screen.getClass().getSimpleName() + "; K again keeps it: " + (client.field_1755 == screen));
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        System.out.println("3. At " + screen.field_22789 + "x" + screen.field_22790 + " it draws:\n   " + String.join("\n   ", context.drawn));
        screen.children.get(0).press();
        System.out.println("   clicked, now '" + screen.children.get(0).message + "'; saved " + Files.readString(configFile()));
        screen.children.get(5).press();
        System.out.println("   Close leaves the screen " + client.field_1755);
        ModConfig.load();
        System.out.println("4. Loaded again, cobwebPlacementEnabled is " + ModConfig.get().cobwebPlacementEnabled);

        start();
        class_746 player = scene();
        player.method_31548().stacks[0] = new class_1799(new class_1747(class_2246.field_10343));
        System.out.println("5. Cobweb on the zombie: " + useOnZombie(player) + " on " + client.field_1761.lastBlockUse.method_17777());
        System.out.println("6. Cooldowns after one is set: " + setCooldown(player.method_5998(class_1268.field_5808)));
        System.out.println("7. In the air the ground check in method_7351 reads " + groundCheck(player));
        player.method_31548().stacks[0] = new class_1799(new class_1792());
        player.method_31548().stacks[4] = new class_1799(class_1802.field_8705);
        player.sneaking = true;
        System.out.println("8. Sneaking use of a sword, water bucket in slot 4: " + useItem(player) + ", slot "
                + player.method_31548().selectedSlot + ", sent " + player.field_3944.sent);
        System.out.println("9. Zombie in a cobweb, slowed: " + touchCobweb());
    }
}
