package teltabex.content;

import com.dev.am.Abduction;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Appends to log files of the mod's own, in the game directory's logs folder.
 */
public class FileLogger {

	public static void writeToFile(String content, String fileName) {
		Path path = Path.of("logs", fileName);
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, content, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			Abduction.LOGGER.error("Could not write to {}", path, e);
		}
	}
}
