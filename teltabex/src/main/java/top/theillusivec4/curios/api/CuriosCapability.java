/*
 * Holds the curio capability handles, an entity capability queried without context and an item
 * capability for ICurio, plus methods that filter curios by a stack predicate and read one stack.
 */
package top.theillusivec4.curios.api;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.neoforged.neoforge.capabilities.EntityCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class CuriosCapability {

  /**
   * Queried on an entity without any context value, which is why the context type is Void.
   */
  public static final EntityCapability<CuriosCapability, Void> INVENTORY = null;

  /**
   * The anonymous token subclass captures ICurio as its generic type, which CapabilityManager.get
   * uses to pick the capability.
   */
  public static final Capability<ICurio> ITEM = CapabilityManager.get(new CapabilityToken<>() {});

  public List<CuriosCapability> findCurios(Predicate<ItemStack> predicate) {
    return null;
  }

  public ItemStack stack() {
    return null;
  }
}
