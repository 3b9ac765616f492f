// Stand-in for Minecraft's Resource (not served here): one file of a resource pack.
package net.minecraft.server.packs.resources;

import java.io.InputStream;

public interface Resource
{
	InputStream m_6679_();
}
