// Stand-in for Minecraft's BufferBuilder (not served here): plain.
package com.mojang.blaze3d.vertex;

public class BufferBuilder
{
}
