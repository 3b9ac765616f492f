package teltabex.content;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.LanguageProvider;

/**
 * The en_us translations. They ship by hand in assets/am/lang/en_us.json and the tree names none
 * to generate; with none added, no file is written.
 */
public class ModLanguageProvider extends LanguageProvider {

	public ModLanguageProvider(DataGenerator generator) {
		super(generator, "am", "en_us");
	}

	@Override
	protected void addTranslations() {
	}
}
