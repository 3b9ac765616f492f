// Stand-in for Minecraft's Matrix4f (not served here): plain.
package com.mojang.math;

public class Matrix4f
{
}
