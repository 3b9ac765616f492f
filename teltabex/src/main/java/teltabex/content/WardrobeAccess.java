/*
 * Declares a keyed wardrobe of item stacks: a lookup that may return null, a non-null current
 * item, save, remove, a list of keys, a copy operation that takes a Player, and the backing
 * HashMap.
 */
package teltabex.content;

import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface WardrobeAccess {
    @Nullable ItemStack abduction$getWardrobeItem(String key);

    @Nonnull ItemStack abduction$getCurrentWardrobeItem();

    void abduction$saveWardrobeItem(String key, @Nonnull ItemStack item);

    void abduction$setCurrentWardrobeItem(@Nonnull ItemStack item);

    void abduction$removeWardrobeItem(String key);

    String[] abduction$getAllWardrobeKeys();

    void abduction$copyWardrobe(Player player);

    HashMap<String, ItemStack> abduction$getMap();
}
