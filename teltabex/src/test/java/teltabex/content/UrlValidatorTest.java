/*
 * Shows that image URL validity and host whitelisting are separate checks: a URL can pass the
 * first and fail the second.
 */
package teltabex.content;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UrlValidatorTest {

	@Test
	void textureUrlIsAPngOnAListedHost() {
		assertTrue(UrlValidator.isValidImageUrl("https://i.imgur.com/a.png"));
		assertTrue(UrlValidator.isWhitelistedHost("https://i.imgur.com/a.png"));
		assertTrue(UrlValidator.isValidImageUrl("https://example.com/a.png"));
		assertFalse(UrlValidator.isWhitelistedHost("https://example.com/a.png"));
		// A host that merely ends in "imgur.com" is rejected, so the match is not a plain suffix
		// test.
		assertFalse(UrlValidator.isWhitelistedHost("https://notimgur.com/a.png"));
		// Text that is not a URL gives false from both checks instead of throwing.
		assertFalse(UrlValidator.isValidImageUrl("not a url"));
		assertFalse(UrlValidator.isWhitelistedHost("not a url"));
	}
}
