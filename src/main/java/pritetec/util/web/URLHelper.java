/*
 * Reads text lines from a stream or URL into a key/value map. Each line is split at the first
 * match of a separator. Each gatherData call replaces the map, so the getters see only the most
 * recent read.
 */
package pritetec.util.web;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class URLHelper {
	private Map<String, String> map = new HashMap<String, String>();

	public void gatherData(InputStream stream, String special) {
		map = new HashMap<String, String>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(stream))) {
			String inputLine;
			inputLine = in.readLine();
			while (inputLine != null) {
				try {
					// The key is the text before the first match of special, which split treats as
					// a regex, and the value skips special.length() characters after it. With "=",
					// "a=b=c" maps a to "b=c". A line without the separator throws in substring
					// and is skipped, and a repeated key keeps the later value.
					map.put(inputLine.split(special)[0], inputLine
							.substring(inputLine.split(special)[0].length()
									+ special.length()));
				} catch (Throwable e) {
				}
				inputLine = in.readLine();
			}
		} catch (Exception e) {
		}
	}

	public void gatherData(URL url, String special) {
		map = new HashMap<String, String>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				url.openStream()))) {
			String inputLine;
			inputLine = in.readLine();
			while (inputLine != null) {
				try {
					map.put(inputLine.split(special)[0], inputLine
							.substring(inputLine.split(special)[0].length()
									+ special.length()));
				} catch (Throwable e) {
				}
				inputLine = in.readLine();
			}
		} catch (Exception e) {
		}
	}

	public String getSpecialData(String key) {
		return map.get(key);
	}

	public Map<String, String> getMap() {
		return map;
	}
}
