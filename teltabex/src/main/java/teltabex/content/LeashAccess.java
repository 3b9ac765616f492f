/*
 * Declares the leash operations an entity exposes: reading the holder, attaching, an instant-leash
 * check, dropping, and setting a delayed holder id.
 */
package teltabex.content;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface LeashAccess {
    @Nullable Entity abduction$getLeashHolder();

    void abduction$setLeashedTo(Entity entity, boolean sendPacket);

    boolean abduction$canBeLeashedInstantly(Player player);

    void abduction$dropLeash(boolean sendPacket, boolean dropItem);

    void abduction$setDelayedLeashHolderId(int id);
}
