// Stand-in for Forge's LanguageProvider (not served here): when run, asks for its translations; none can
// be added here, as the mod adds none, so it prints none.
package net.minecraftforge.common.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public abstract class LanguageProvider implements DataProvider
{
	private final String locale;

	public LanguageProvider(DataGenerator generator, String modid, String locale) { this.locale = locale; }

	protected abstract void addTranslations();

	@Override public void m_6865_() { addTranslations(); }
	@Override public String m_6055_() { return "Languages: " + locale; }
}
