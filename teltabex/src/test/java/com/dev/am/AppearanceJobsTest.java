/*
 * Each test runs a scripted ConsoleSession, with one string per command or several joined by
 * newlines, such as join, hold, use, tick, show or a player's chat command. It then checks that
 * the expected replies and NBT dumps appear in the output in the given order. The tests cover
 * commands that set texture URLs, arm shape, skin-part flags, wardrobe outfits, clothes
 * protection, collar names, adjustments, arm bind styles and armor visibility.
 */
package com.dev.am;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AppearanceJobsTest
{
	private static final String URL = "https://i.imgur.com/abc.png";

	@Test
	void textureBondageSetsShowsAndRemovesTheUrl() throws Exception
	{
		// The first showUrl has nothing held and is refused. notaurl fails the URL check.
		// example.com passes the URL check but is not an allowed host. i.imgur.com passes because
		// subdomains of allowed hosts count.
		String output = ConsoleSession.run("join alice", "alice /textureBondage showUrl", "alice hold am:handcuffs", "alice /textureBondage setTexture notaurl",
			"alice /textureBondage setTexture https://example.com/a.png", "alice /textureBondage setTexture " + URL, "alice /textureBondage showUrl",
			"alice /textureBondage removeTexture", "alice /textureBondage showUrl");
		assertInOrder(output, "[to alice] This item can't be changed with this command", "That is not a valid image URL", "Images from that host are not allowed",
			"Texture set", "[to alice] " + URL, "Texture removed", "No texture URL is set");
	}

	@Test
	void textureBlindfoldAndItemIconTagTheHeldItem() throws Exception
	{
		String output = ConsoleSession.run("join alice", "alice hold am:white_cloth_blindfold", "alice /textureBlindfold setTexture " + URL,
			"alice /textureItemIcon setTexture " + URL, "show alice");
		// Both commands write to the same held stack, so one dump shows both tags.
		assertInOrder(output, "main hand: 1 am:white_cloth_blindfold {dynamicBlindfoldTexture:\"" + URL + "\",dynamicItemTexture:\"" + URL + "\"}");
	}

	@Test
	void textureClothesEditsTheWornClothesFromAnEmptyHand() throws Exception
	{
		// With an empty hand the command edits the worn clothes kept under
		// abduction$WardrobeCurrent; once handcuffs are held it is refused.
		String output = ConsoleSession.run("join alice", "alice /textureClothes setTexture " + URL, "alice hold am:handcuffs", "alice /textureClothes setTexture " + URL, "show alice");
		// The trailing newline proves the handcuffs got no tag.
		assertInOrder(output, "Texture set", "This item can't be changed with this command", "main hand: 1 am:handcuffs\n",
			"abduction$WardrobeCurrent:{dynamicClothesTexture:\"" + URL + "\"}");
	}

	@Test
	void textureArmSizeSetsAndResetsTheArmShape() throws Exception
	{
		String output = ConsoleSession.run("join alice", "alice hold minecraft:shears", "alice /textureArmSize slimArms", "alice hold am:clothes",
			"alice /textureArmSize slimArms", "show alice", "alice /dc resetArms", "show alice");
		// Shears are refused. resetArms removes the tag, so the clothes print without any NBT.
		assertInOrder(output, "This item can't be changed with this command", "Arms set to slim", "main hand: 1 am:clothes {armShape:\"slim\"}", "Arm shape reset",
			"main hand: 1 am:clothes\n");
	}

	@Test
	void textureOriginalSkinPartsHidesPartsOfTheClothes() throws Exception
	{
		String output = ConsoleSession.run("join alice", "alice hold am:handcuffs", "alice /textureOriginalSkinParts head hidden", "alice hold am:clothes",
			"alice /textureOriginalSkinParts head hidden", "alice /dc textureOriginalSkinParts leftArm hidden", "show alice", "alice /textureOriginalSkinParts clearAll", "show alice");
		// The flags start as all 1s; head is index 1 and leftArm index 3, giving "1010111". Index
		// 0 stands for the whole skin.
		assertInOrder(output, "This item can't be changed with this command", "Done", "Done", "main hand: 1 am:clothes {hideOriginalSkinParts:\"1010111\"}",
			"The whole original skin is shown again", "main hand: 1 am:clothes\n");
	}

	@Test
	void wardrobeSavesWearsAndRemovesOutfits() throws Exception
	{
		// Saving without a name fails. After unwear no URL is set, wearing the saved outfit brings
		// the URL back, and after remove the name is no longer found.
		String output = ConsoleSession.run("join alice", "alice /dc save", "alice /dc setTexture " + URL, "alice /dc save Casual", "alice /dc unwear", "alice /dc showUrl",
			"alice /dc wear Casual", "alice /dc showUrl", "alice /dc remove Casual", "alice /dc wear Casual");
		assertInOrder(output, "These clothes have no name", "Texture set", "Clothes saved as Casual", "Done", "No texture URL is set", "Now wearing Casual",
			"[to alice] " + URL, "Done", "No clothes are saved under that name");
	}

	@Test
	void clothesProtectionStopsOthersPuttingClothesOn() throws Exception
	{
		// .TyingTime 1 lets tie() finish. With protection on, bob's clothes stay off alice; with
		// it off, they land in her clothes slot.
		String output = ConsoleSession.run("join alice", "join bob", "/gamerule .TyingTime 1", "alice /clothesprotection", "bob hold am:clothes", tie("bob", "alice"),
			"show alice", "alice /clothesprotection", tie("bob", "alice"), "show alice");
		assertInOrder(output, "Clothes protection on", "clothes: empty", "Clothes protection off", "clothes: 1 am:clothes");
	}

	@Test
	void collarDisplayNameIsSetResetAndShownInChat() throws Exception
	{
		// The 27-character name is too long. resetDisplayName leaves the collar untagged. Once
		// alice is collared, both she and bob see her chat under the collar name.
		String output = ConsoleSession.run("join alice", "join bob", "/gamerule .TyingTime 1", "bob hold am:handcuffs", "bob /collar setDisplayName Kitty",
			"bob hold am:collar", "bob /collar setDisplayName abcdefghijklmnopqrstuvwxyz0", "bob /collar setDisplayName Kitty", "bob /collar resetDisplayName", "show bob",
			"bob /collar setDisplayName &dKitty", tie("bob", "alice"), "alice say hi");
		assertInOrder(output, "Hold a collar in your main hand", "is too long", "Collar name set to Kitty", "Done", "main hand: 1 am:collar\n", "Collar name set to Kitty",
			"alice <Kitty> hi", "[to bob] <Kitty> hi");
	}

	@Test
	void adjustMovesGagsAndBlindfolds() throws Exception
	{
		// Adjusting with nothing worn fails. The value 5 is above the limit of 4 and is rejected,
		// so the stored blindfold 2 and gag -1 stay.
		String output = ConsoleSession.run("join alice", "alice /adjust current gag 1", "/restrain alice am:white_cloth_gag", "alice /adjust current gag 1.5",
			"alice /adjust all 2", "alice /adjust all gags -1", "alice /adjust all 5", "show alice");
		assertInOrder(output, "You are wearing nothing in that slot", "Float must not be more than 4.0, found 5.0", "gag: 1 am:white_cloth_gag {amAdjustment:1.5f}",
			"abduction$AdjustmentData:{blindfold:2.0f,gag:-1.0f}");
	}

	@Test
	void armBindStyleSetsAndResetsThePose() throws Exception
	{
		// Clothes are refused and an unknown style name is rejected. The shown name "Flat into
		// body" is stored as the id am_flat_into_body.
		String output = ConsoleSession.run("join alice", "alice hold am:clothes", "alice /armBindStyle set Armbinder", "alice hold am:handcuffs", "alice /armBindStyle set Nope",
			"alice /armBindStyle set Flat into body", "show alice", "alice /armBindStyle reset", "show alice");
		assertInOrder(output, "This item can't be changed with this command", "Unknown arm bind style: Nope", "Arm bind style set to Flat into body",
			"main hand: 1 am:handcuffs {armBindType:\"am_flat_into_body\"}", "Done", "main hand: 1 am:handcuffs\n");
	}

	@Test
	void tiedArmorVisibilityTagsTheHeldItem() throws Exception
	{
		// Visibility is stored as a byte, 0 for hidden and 1 for shown. reset removes it, and the
		// gamerule default of true then applies.
		String output = ConsoleSession.run("join alice", "alice /tiedArmorVisibility hidden", "alice hold minecraft:shears", "alice /tiedArmorVisibility hidden", "show alice",
			"alice /tiedArmorVisibility shown", "show alice", "alice /tiedArmorVisibility reset", "show alice", "/gamerule .ArmorIsHiddenWhenTied");
		assertInOrder(output, "This item can't be changed with this command", "{armorVisibility:0b}", "{armorVisibility:1b}", "main hand: 1 minecraft:shears\n",
			"Gamerule .ArmorIsHiddenWhenTied is currently set to: true");
	}

	/** tyer holds right-click on target: each click presses for 5 ticks, and tying takes .TyingTime seconds. */
	private static String tie(String tyer, String target)
	{
		// Six clicks of 5 ticks each make 30 ticks, more than the 20 ticks of the one second that
		// .TyingTime 1 asks for.
		return (tyer + " use " + target + "\ntick 4\n").repeat(6);
	}

	/** Each text is in the output, after the one before it. */
	private static void assertInOrder(String output, String... texts)
	{
		// from moves past each match, so a text listed twice, such as "Done", must appear twice in
		// the output.
		int from = 0;
		for(String text : texts)
		{
			int at = output.indexOf(text, from);
			assertTrue(at >= 0, "no \"" + text + "\" after position " + from + " in:\n" + output);
			from = at + text.length();
		}
	}
}
