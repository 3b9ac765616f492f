// Stand-in for Minecraft's Camera (not served here): plain.
package net.minecraft.client;

public class Camera
{
}
