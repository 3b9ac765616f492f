/*
 * Provides whole-file read, copy and write helpers that treat text as UTF-8 and rethrow any
 * IOException as a RuntimeException. addLineAfterLine combines readFile and writeContentToFile to
 * insert a line once. camelToUnderscore turns camel case into lowercase underscore form.
 */
package teltabex.content;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class FileUtils
{
	public static String readFile(String path)
	{
		Charset encoding = StandardCharsets.UTF_8;
		byte[] encoded = null;
		try
		{
			encoded = Files.readAllBytes(new File(path).toPath());
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		return new String(encoded, encoding);
	}

	public static void copyFile(String from, String to)
	{
		try
		{
			// Missing parent folders are created first, so copying to a new path works. An
			// existing target is overwritten.
			new File(to).getParentFile().mkdirs();
			Files.copy(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void writeContentToFile(String path, String content)
	{
		try
		{
			new File(path).getParentFile().mkdirs();
			Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void addLineAfterLine(String filePath, String lineToPutAfter, String lineToPut)
	{
		String content = readFile(filePath);
		// The check runs on the whole content, so the insert is skipped if lineToPut appears
		// anywhere, even inside another line.
		if(content.contains(lineToPut))
		{
			return; // already present
		}
		// Only the first occurrence of the anchor gets the new line. If the anchor is absent, the
		// file is rewritten with its content unchanged.
		String newContent = StringUtils.replaceOnce(content, lineToPutAfter, lineToPutAfter + "\n" + lineToPut);
		writeContentToFile(filePath, newContent);
	}

	public static String camelToUnderscore(String input)
	{
		// Inserts "_" at three boundaries: before the last capital of a capital run that is
		// followed by a lowercase letter, before a capital that follows a non-capital, and between
		// a letter and a non-letter. For example, "HTMLParser2" becomes "HTML_Parser_2" and then
		// "html_parser_2".
		return input.replaceAll(String.format("%s|%s|%s", "(?<=[A-Z])(?=[A-Z][a-z])", "(?<=[^A-Z])(?=[A-Z])", "(?<=[A-Za-z])(?=[^A-Za-z])"), "_").toLowerCase(Locale.ROOT);
	}
}
