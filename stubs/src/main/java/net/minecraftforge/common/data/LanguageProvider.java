// Stand-in for Forge's LanguageProvider (not served here): plain; writes no file.
package net.minecraftforge.common.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public abstract class LanguageProvider implements DataProvider
{
	public LanguageProvider(DataGenerator generator, String modid, String locale) {}

	protected abstract void addTranslations();
}
