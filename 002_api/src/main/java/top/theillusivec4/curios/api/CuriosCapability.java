package top.theillusivec4.curios.api;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.EntityCapability;

public class CuriosCapability {

  /**
   * Queried on an entity without any context value, which is why the context type is Void.
   */
  public static final EntityCapability<CuriosCapability, Void> INVENTORY = null;

  public List<CuriosCapability> findCurios(Predicate<ItemStack> predicate) {
    return null;
  }

  public ItemStack stack() {
    return null;
  }
}
