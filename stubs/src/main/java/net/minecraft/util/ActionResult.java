// Stand-in of Minecraft 1.12.2's ActionResult: the outcome of a use; the host would put the stack it leaves in the hand.
package net.minecraft.util;

public class ActionResult<T> {

    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
    }

    public EnumActionResult func_188397_a() {
        return this.type;
    }
}
