// Stand-in for Minecraft's ResourceManager (not served here): lists and opens resource files; the host supplies one.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager
{
	Collection<ResourceLocation> m_6540_(String folder, Predicate<String> filter);
	Resource m_142591_(ResourceLocation location) throws IOException;
}
