// Stand-in of Minecraft 1.12.2's ItemStack: an item, a count and an NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this.item = item;
        this.count = 1;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.count <= 0;
    }

    /**
     * Gives the stored item even when the stack is empty, and null for the empty constant;
     * Minecraft gives air for any empty stack.
     */
    public Item func_77973_b() {
        return this.item;
    }

    public int func_190916_E() {
        return this.count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = this.func_77946_l();
        split.count = Math.min(amount, this.count);
        this.count -= split.count;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.item);
        copy.count = this.count;
        copy.tag = this.tag == null ? null : this.tag.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77978_p() {
        return this.tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }
}
