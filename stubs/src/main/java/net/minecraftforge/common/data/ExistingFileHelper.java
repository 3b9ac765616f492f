// Stand-in for Forge's ExistingFileHelper (not served here): plain, nothing is checked on disk.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
