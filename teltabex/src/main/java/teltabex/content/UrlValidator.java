package teltabex.content;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Set;

/**
 * Checks the texture URLs that players set with commands.
 */
public class UrlValidator {

	/**
	 * Hosts a texture may come from; their subdomains count too.
	 */
	private static final Set<String> WHITELISTED_HOSTS = Set.of("imgur.com", "discordapp.com", "discordapp.net", "githubusercontent.com", "ibb.co");

	/**
	 * An absolute http or https URL of a PNG file, which is the only format textures load from.
	 */
	public static boolean isValidImageUrl(String url) {
		URI uri = parse(url);
		return uri != null && uri.getHost() != null && uri.getPath() != null
				&& ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
				&& uri.getPath().toLowerCase(Locale.ROOT).endsWith(".png");
	}

	public static boolean isWhitelistedHost(String url) {
		URI uri = parse(url);
		if (uri == null || uri.getHost() == null) {
			return false;
		}
		String host = uri.getHost().toLowerCase(Locale.ROOT);
		return WHITELISTED_HOSTS.stream().anyMatch(allowed -> host.equals(allowed) || host.endsWith("." + allowed));
	}

	private static URI parse(String url) {
		try {
			return new URI(url.trim());
		} catch (URISyntaxException e) {
			return null;
		}
	}
}
