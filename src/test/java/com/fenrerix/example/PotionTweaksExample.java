/*
 * Stands in for the Forge host inside one JVM. start builds the mod, runs its pre-init handler and
 * fires the registry, model and colour events at the subscriber classes through reflection. The
 * other helpers log players in, move time on both worlds, make eternal stacks and right-click as
 * the game does. The tests and main reach the mod only through these helpers, which keep the
 * client and server clocks equal. start must come first, since the FenreRix item statics are read
 * only after the registry event has run.
 */
package com.fenrerix.example;

import com.fenrerix.FenreRix;
import com.fenrerix.client.ClientRegistration;
import com.fenrerix.event.PotionEventHandler;
import com.fenrerix.item.ItemEternalPotion;
import com.fenrerix.registry.EternalPotionRegistry;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Plays the host's part, as single-player runs the mod: one JVM is client and integrated server.
 * The tests start the mod through it too.
 */
public class PotionTweaksExample {

    /** The classes the host finds under @Mod.EventBusSubscriber in the mod's jar. */
    private static final Class<?>[] SUBSCRIBERS = {
        EternalPotionRegistry.class, PotionEventHandler.class, ClientRegistration.class};
    /**
     * The one tint table the colour event fills; the tests read tints from it.
     */
    public static final ItemColors ITEM_COLORS = new ItemColors();
    private static boolean started;

    private PotionTweaksExample() {
    }

    /** Constructs the mod, runs its setup and posts the registry and client events, once. */
    public static synchronized void start() throws ReflectiveOperationException {
        // The synchronized method and this flag together make the setup run at most once per JVM,
        // even when several test classes call it.
        if (started) {
            return;
        }
        started = true;
        Object mod = FenreRix.class.getDeclaredConstructor().newInstance();
        // Every public method carrying @Mod.EventHandler gets a fresh pre-init event, which is how
        // NetworkHandler.init runs.
        for (Method method : FenreRix.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(mod, new FMLPreInitializationEvent());
            }
        }
        // Each item the subscribers register is put into the game's item registry under its
        // registry name, which is where the tests look the items up.
        post(new RegistryEvent.Register<Item>(items -> {
            for (Item item : items) {
                Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
            }
        }));
        post(new ModelRegistryEvent());
        post(new ColorHandlerEvent.Item(ITEM_COLORS));
    }

    public static void post(Object event) throws ReflectiveOperationException {
        for (Class<?> subscriber : SUBSCRIBERS) {
            for (Method method : subscriber.getMethods()) {
                // Handlers are called statically, with a null target, and matched by their first
                // parameter's erased type, so any handler taking a RegistryEvent.Register receives
                // this event whatever its element type.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    /** A survival player logs in at the given world time: the server's player, and the client's in its world. */
    public static EntityPlayerMP login(long time) throws ReflectiveOperationException {
        Minecraft minecraft = Minecraft.func_71410_x();
        // A new client world and client player give each login an empty client cooldown tracker
        // and a world with no entities.
        minecraft.field_71441_e = new WorldClient();
        minecraft.field_71439_g = new EntityPlayerSP(minecraft.field_71441_e);
        // The false flag marks the server side; WorldClient passes true.
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        // The fresh worlds are moved on by the given ticks before the login event, so the mod's
        // login handling sees that time on both sides.
        passTime(player, time);
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void passTime(EntityPlayer player, long ticks) {
        World client = Minecraft.func_71410_x().field_71441_e;
        // Only the player's world is advanced by ticks, and the client world is then set to match
        // it. For example, login(1000) followed by passTime(player, 300) leaves both at 1300, even
        // though the client world was replaced at login.
        player.field_70170_p.func_82738_a(player.field_70170_p.func_82737_E() + ticks);
        client.func_82738_a(player.field_70170_p.func_82737_E());
    }

    public static ItemStack eternal(Item item, String type) {
        ItemStack stack = new ItemStack(item);
        // A ResourceLocation built from a bare path uses the minecraft namespace, so "swiftness"
        // names minecraft:swiftness.
        ItemEternalPotion.setType(stack, new ResourceLocation(type));
        return stack;
    }

    /** Right-click with the stack in the main hand, as the game calls the item. */
    public static EnumActionResult rightClick(EntityPlayer player, ItemStack stack) {
        // The stack goes into the main hand first because the game's items read the stack from the
        // hand; func_188397_a takes the result type out of the returned ActionResult.
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return ((ItemPotion) stack.func_77973_b()).func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
    }

    /**
     * Walks through the steps the tests check and prints each outcome: registration, a right-click
     * and a drink, refused reuse, a splash throw, then the cooldown after respawn and after it
     * expires.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        System.out.println("registered " + FenreRix.ETERNAL_POTION.getRegistryName() + ", "
                + EternalPotionRegistry.CreativePotionHelper.POTIONS.size() + " creative stacks of each kind");
        EntityPlayerMP player = login(1000);
        EntityPlayerSP clientPlayer = Minecraft.func_71410_x().field_71439_g;
        ItemStack swiftness = eternal(FenreRix.ETERNAL_POTION, "swiftness");
        System.out.println(FenreRix.ETERNAL_POTION.func_77653_i(swiftness) + ": right-click " + rightClick(player, swiftness));
        ItemStack back = ((ItemPotion) FenreRix.ETERNAL_POTION).func_77654_b(swiftness, player.field_70170_p, player);
        System.out.println("drunk: speed " + player.func_70644_a(Potion.func_180142_b("speed"))
                + ", same stack back " + (back == swiftness) + ", count " + back.func_190916_E());
        System.out.println("right-click again: server " + rightClick(player, swiftness) + ", client "
                + rightClick(clientPlayer, swiftness) + "; long swiftness " + rightClick(player, eternal(FenreRix.ETERNAL_POTION, "long_swiftness")));
        ItemStack splash = eternal(FenreRix.ETERNAL_SPLASH_POTION, "strength");
        System.out.println(FenreRix.ETERNAL_SPLASH_POTION.func_77653_i(splash) + ": throw " + rightClick(player, splash)
                + ", entities " + player.field_70170_p.field_72996_f.size() + ", held " + splash.func_190916_E()
                + ", again " + rightClick(player, splash));
        // Swiftness was drunk at 1000, so at 1300, after the respawn, both sides still refuse it;
        // at 1600 it is allowed again.
        passTime(player, 300);
        EntityPlayerMP respawned = new EntityPlayerMP(player.field_70170_p);
        respawned.func_193104_a(player, false);
        post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
        System.out.println("300 ticks on, respawned: server "
                + rightClick(respawned, swiftness) + ", client " + rightClick(clientPlayer, swiftness));
        passTime(player, 300);
        System.out.println("600 ticks on: right-click " + rightClick(respawned, swiftness));
    }
}
