/*
 * Drives the mod through the in-process host in PotionTweaksExample and checks each feature end to
 * end: woven mixins, registration and creative listing, names, models and tints, drinking and
 * throwing, per-effect cooldowns shared between potions, the creative exemption, cooldowns that
 * survive a respawn, the client sync and the slot overlay. The host is started once for the class.
 * Tests that drink or throw first log in a new player at tick 1000, which replaces both worlds and
 * the client player. Client and server share one JVM, so calls made with the client player reach
 * the client-side branches of the same items.
 */
package com.fenrerix;

import static com.fenrerix.example.PotionTweaksExample.*;
import static net.minecraft.util.EnumActionResult.FAIL;
import static net.minecraft.util.EnumActionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import com.fenrerix.client.ClientPotionCooldownData;
import com.fenrerix.item.ItemEternalPotion;
import com.fenrerix.registry.EternalPotionRegistry.CreativePotionHelper;
import com.fenrerix.util.PotionTypeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemLingeringPotion;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each feature of the mod as the host joins it, with the mixins woven by the agent. */
class PotionTweaksTest {

    /**
     * The potion types each item lists among its creative stacks, in this order; every creative
     * list below is compared against it.
     */
    private static final List<String> USABLE = Arrays.asList(
            "minecraft:water", "minecraft:swiftness", "minecraft:long_swiftness", "minecraft:strength");
    /**
     * Swiftness grants this effect, so finding it on an entity shows that a drink was applied.
     */
    private static final Potion SPEED = Potion.func_180142_b("speed");
    private static Item[] items;

    @BeforeAll
    static void startMod() throws Exception {
        start();
        // Index 0 is drinkable, 1 is splash and 2 is lingering in every test; the statics are read
        // only after start has fired the registry event.
        items = new Item[] {FenreRix.ETERNAL_POTION, FenreRix.ETERNAL_SPLASH_POTION, FenreRix.ETERNAL_LINGERING_POTION};
    }

    /**
     * Fails unless every stack is of the given item, then turns each stack into its stored type as
     * namespace:path text so it can be compared with USABLE.
     */
    private static List<String> types(List<ItemStack> stacks, Item item) {
        assertTrue(stacks.stream().allMatch(stack -> stack.func_77973_b() == item));
        return stacks.stream().map(stack -> ItemEternalPotion.getType(stack).toString()).collect(Collectors.toList());
    }

    /**
     * Calls the item's finish-using method directly, with no use delay, and returns the stack the
     * game would leave in the hand.
     */
    private static ItemStack drink(EntityLivingBase entity, ItemStack stack) {
        return ((ItemPotion) stack.func_77973_b()).func_77654_b(stack, entity.field_70170_p, entity);
    }

    private static EntityPlayer client() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    @Test
    void theHostWeavesEveryMixin() {
        // Every mixin handler is named with the fenrerix$ prefix, so one such declared method on a
        // target class shows that the mixin was woven into it.
        for (Class<?> target : new Class<?>[] {ItemPotion.class, ItemSplashPotion.class, ItemLingeringPotion.class, RenderItem.class}) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().contains("fenrerix$")), target.getName());
        }
    }

    @Test
    void registryEventRegistersTheItemsAndTheirCreativeStacks() {
        String[] names = {"eternal_potion", "eternal_splash_potion", "eternal_lingering_potion"};
        for (int i = 0; i < 3; i++) {
            // Each item must sit in the game's item registry under the mod id with its own path.
            assertSame(items[i], Item.field_150901_e.func_82594_a(new ResourceLocation("potion_tweaks", names[i])));
        }
        assertEquals(USABLE, types(CreativePotionHelper.POTIONS, items[0]));
        assertEquals(USABLE, types(CreativePotionHelper.SPLASH_POTIONS, items[1]));
        assertEquals(USABLE, types(CreativePotionHelper.LINGERING_POTIONS, items[2]));
    }

    @Test
    void eachItemListsItsStacksInTheBrewingTabOnly() {
        for (Item item : items) {
            NonNullList<ItemStack> brewing = NonNullList.func_191196_a();
            item.func_150895_a(CreativeTabs.field_78038_k, brewing);
            assertEquals(USABLE, types(brewing, item));
            // Each item fills only the tab it is assigned, so asking with the other tab must add
            // nothing.
            NonNullList<ItemStack> other = NonNullList.func_191196_a();
            item.func_150895_a(CreativeTabs.field_78026_f, other);
            assertTrue(other.isEmpty());
        }
    }

    @Test
    void namesPrefixTheVanillaName() {
        // The mod puts "[∞] " in front of the name the vanilla potion of that kind would give.
        assertEquals("[∞] Potion of Swiftness", items[0].func_77653_i(eternal(items[0], "swiftness")));
        assertEquals("[∞] Splash Potion of Strength", items[1].func_77653_i(eternal(items[1], "strength")));
        assertEquals("[∞] Lingering Potion of Water", items[2].func_77653_i(eternal(items[2], "water")));
    }

    @Test
    void everyStackDrawsItsItemModelTintedByItsPotion() throws Exception {
        String[] bottles = {"drinkable", "splash", "lingering"};
        for (int i = 0; i < 3; i++) {
            for (String type : new String[] {"swiftness", "strength"}) {
                // For every bottle kind, the model picked for a stack must name the shared overlay
                // layer and that kind's bottle texture.
                String model = ModelLoader.getModel(eternal(items[i], type));
                assertTrue(model.contains("items/potion_overlay") && model.contains("items/potion_bottle_" + bottles[i]), model);
            }
            // Tint layer 0 follows the potion, so swiftness and strength differ; layer 1 gives -1,
            // which the colour table treats as no tint.
            assertNotEquals(ITEM_COLORS.func_186728_a(eternal(items[i], "swiftness"), 0),
                    ITEM_COLORS.func_186728_a(eternal(items[i], "strength"), 0));
            assertEquals(-1, ITEM_COLORS.func_186728_a(eternal(items[i], "strength"), 1));
        }
    }

    @Test
    void emptyAndUnknownTypesAreNeverWrittenAndAnEmptyStackIsNotEternal() {
        // setType stores nothing for the empty type or an unknown id, so getType reads null back;
        // a stack shrunk to zero counts as empty and therefore not eternal.
        assertNull(ItemEternalPotion.getType(eternal(items[0], "empty")));
        assertNull(ItemEternalPotion.getType(eternal(items[0], "no_such_potion")));
        ItemStack used = eternal(items[0], "swiftness");
        used.func_190920_e(0);
        assertFalse(PotionTypeUtil.isEternal(used));
    }

    @Test
    void drinkingAppliesEffectsOnTheServerOnlyAndGivesBackTheSameStack() throws Exception {
        EntityPlayerMP player = login(1000);
        ItemStack stack = eternal(items[0], "swiftness");
        // The drink returns the very stack passed in, with its count still one, so an eternal
        // potion is not used up.
        assertSame(stack, drink(player, stack));
        assertEquals(1, stack.func_190916_E());
        assertTrue(player.func_70644_a(SPEED));
        // The client player gets its stack back too, but no effect is applied on the client side.
        ItemStack clientStack = eternal(items[0], "strength");
        assertSame(clientStack, drink(client(), clientStack));
        assertFalse(client().func_70644_a(Potion.func_180142_b("strength")));
    }

    @Test
    void mobsOrdinaryPotionsAndTypelessStacksAreUsedUp() throws Exception {
        EntityPlayerMP player = login(1000);
        // A non-player drinker, a vanilla potion carrying a type, and an eternal item with no type
        // all behave as vanilla: the effect applies (checked for the mob) and a glass bottle comes
        // back.
        EntityLivingBase mob = new EntityLivingBase(player.field_70170_p);
        assertSame(Items.field_151069_bo, drink(mob, eternal(items[0], "swiftness")).func_77973_b());
        assertTrue(mob.func_70644_a(SPEED));
        ItemStack ordinary = new ItemStack(new ItemPotion());
        ItemEternalPotion.setType(ordinary, new ResourceLocation("swiftness"));
        assertSame(Items.field_151069_bo, drink(player, ordinary).func_77973_b());
        assertSame(Items.field_151069_bo, drink(player, new ItemStack(items[0])).func_77973_b());
    }

    @Test
    void throwingSpawnsOneCopyCountsTheUseAndKeepsTheStack() throws Exception {
        for (Item item : new Item[] {items[1], items[2]}) {
            EntityPlayerMP player = login(1000);
            ItemStack stack = eternal(item, "strength");
            // One throw keeps the held count at one and spawns exactly one potion entity. That
            // entity holds its own one-item copy with the same type, thrown with pitch offset -20,
            // velocity 0.5 and inaccuracy 1, and the item's use statistic counts one.
            assertEquals(SUCCESS, rightClick(player, stack));
            assertEquals(1, stack.func_190916_E());
            assertEquals(1, player.field_70170_p.field_72996_f.size());
            EntityPotion entity = (EntityPotion) player.field_70170_p.field_72996_f.get(0);
            ItemStack thrown = entity.func_184543_l();
            assertNotSame(stack, thrown);
            assertEquals(1, thrown.func_190916_E());
            assertEquals(PotionUtils.func_185191_c(stack), PotionUtils.func_185191_c(thrown));
            assertArrayEquals(new float[] {-20.0F, 0.5F, 1.0F}, new float[] {entity.pitchOffset, entity.velocity, entity.inaccuracy});
            assertEquals(1, player.stats.get(StatList.func_188057_b(item)));
            // The throw put strength on cooldown, so an immediate second throw fails.
            assertEquals(FAIL, rightClick(player, stack));
            // On the client a throw still reports success, but its world gets no entity.
            assertEquals(SUCCESS, rightClick(client(), eternal(item, "swiftness")));
            assertTrue(client().field_70170_p.field_72996_f.isEmpty());
        }
    }

    @Test
    void aCooldownBlocksEveryPotionSharingAnEffectUntilItsEndTick() throws Exception {
        EntityPlayerMP player = login(1000);
        ItemStack swiftness = eternal(items[0], "swiftness");
        // Drinking swiftness at tick 1000 puts speed on cooldown until 1600. Long swiftness shares
        // the effect and is refused, while strength shares none and its use begins in the main
        // hand.
        drink(player, swiftness);
        ItemStack longSwiftness = eternal(items[0], "long_swiftness");
        assertEquals(FAIL, rightClick(player, longSwiftness));
        assertEquals(SUCCESS, rightClick(player, eternal(items[0], "strength")));
        assertEquals(EnumHand.MAIN_HAND, player.func_184600_cs());
        // At tick 1599 both sides still refuse. One tick later the world time reaches the end tick
        // 1600 and both allow it, so an entry blocks only while the time is below its end.
        passTime(player, 599);
        assertEquals(FAIL, rightClick(player, swiftness));
        assertEquals(FAIL, rightClick(client(), swiftness));
        passTime(player, 1);
        assertEquals(SUCCESS, rightClick(player, swiftness));
        assertEquals(SUCCESS, rightClick(client(), swiftness));
    }

    @Test
    void creativePlayersAreNeverBlockedAndSetNoCooldown() throws Exception {
        EntityPlayerMP player = login(1000);
        player.field_71075_bZ.field_75098_d = true;
        ItemStack stack = eternal(items[1], "swiftness");
        // The first throw, made in creative, records no cooldown, so the same stack is accepted
        // again both in creative and after leaving it.
        rightClick(player, stack);
        assertEquals(SUCCESS, rightClick(player, stack));
        player.field_71075_bZ.field_75098_d = false;
        assertEquals(SUCCESS, rightClick(player, stack));
    }

    @Test
    void cooldownsOutliveARespawnOnServerAndClient() throws Exception {
        EntityPlayerMP player = login(1000);
        ItemStack swiftness = drink(player, eternal(items[0], "swiftness"));
        // The client copy is emptied first, so the later check can pass only if the respawn sync
        // restores it.
        ClientPotionCooldownData.applySync(new NBTTagCompound());
        EntityPlayerMP respawned = new EntityPlayerMP(player.field_70170_p);
        // The new player takes over the old one's persisted data, as a respawn does. The swiftness
        // cooldown from tick 1000 must still cover tick 1599 on the client and refuse the stack on
        // the server.
        respawned.func_193104_a(player, false);
        post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
        assertTrue(ClientPotionCooldownData.isOnCooldown(swiftness, 1599));
        assertEquals(FAIL, rightClick(respawned, swiftness));
    }

    @Test
    void eachSyncReplacesTheClientCopyWithLiveEntriesAndClearsVanillaCooldowns() throws Exception {
        EntityPlayerMP player = login(1000);
        ItemStack swiftness = drink(player, eternal(items[0], "swiftness"));
        // Swiftness drunk at 1000 ends at 1600, and strength drunk at 1300 ends at 1900. The
        // strength drink syncs the client, clearing the vanilla cooldown set on the eternal item
        // while the glass bottle's stays at full.
        passTime(player, 300);
        CooldownTracker tracker = client().func_184811_cZ();
        tracker.func_185145_a(items[0], 100);
        tracker.func_185145_a(Items.field_151069_bo, 100);
        ItemStack strength = drink(player, eternal(items[0], "strength"));
        assertEquals(0.0F, tracker.func_185143_a(items[0], 0));
        assertEquals(1.0F, tracker.func_185143_a(Items.field_151069_bo, 0));
        passTime(player, 300);
        // At 1600 the login sync drops the expired swiftness entry. Asking at tick 0, before its
        // end, shows the entry is gone rather than merely past, while strength still covers 1899.
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFalse(ClientPotionCooldownData.isOnCooldown(swiftness, 0));
        assertTrue(ClientPotionCooldownData.isOnCooldown(strength, 1899));
    }

    @Test
    void theSlotOverlayShowsTheLongestEffectCooldownOfAnEternalStack() throws Exception {
        EntityPlayerMP player = login(1000);
        ItemStack swiftness = drink(player, eternal(items[0], "swiftness"));
        // At tick 1000 with half a tick of partial time, 599.5 of swiftness's 600 ticks remain, so
        // the overlay covers 599.5/600. Strength has no entry and draws 0, and the plain bottle
        // keeps the vanilla value of its 20-tick cooldown, 19.5/20.
        Minecraft.func_71410_x().renderPartialTicks = 0.5F;
        client().func_184811_cZ().func_185145_a(Items.field_151069_bo, 20);
        RenderItem renderItem = new RenderItem();
        renderItem.func_180453_a(null, swiftness, 0, 0, null);
        assertEquals(599.5F / 600, renderItem.cooldownDrawn, 1e-6);
        renderItem.func_180453_a(null, eternal(items[0], "strength"), 0, 0, null);
        assertEquals(0.0F, renderItem.cooldownDrawn);
        renderItem.func_180453_a(null, new ItemStack(Items.field_151069_bo), 0, 0, null);
        assertEquals(19.5F / 20, renderItem.cooldownDrawn, 1e-6);
        // Once 600 ticks pass, the swiftness cooldown has ended and nothing is drawn.
        passTime(player, 600);
        renderItem.func_180453_a(null, swiftness, 0, 0, null);
        assertEquals(0.0F, renderItem.cooldownDrawn);
    }
}
