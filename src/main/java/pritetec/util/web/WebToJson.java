/*
 * Turns key=value lines from a URL into a brace-wrapped, comma-separated key:value string and
 * hands that to JsonToNBT.
 */
package pritetec.util.web;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

public class WebToJson {
	public String Json = "";

	public void gatherData(URL url) {
		Json = "{";
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				url.openStream()))) {
			String inputLine;
			inputLine = in.readLine();
			while (inputLine != null) {
				String key = inputLine.split("=")[0];
				// A line without "=" throws here, which ends reading. The text gathered so far is
				// still closed with a brace.
				String val = inputLine.split("=")[1];
				Json += key+":"+val+",";
				inputLine = in.readLine();
			}
		} catch (Exception e) {
		}
		// drop the trailing comma
		if (Json.length() > 1) {
			Json = Json.substring(0, Json.length() - 1);
		}
		Json+="}";
	}

	public NBTTagCompound toNBT() {
		try{
		return JsonToNBT.func_180713_a(Json);
		}catch(Throwable e){
			// Any failure, including malformed text, yields an empty compound instead of
			// propagating.
			return new NBTTagCompound();
		}
	}
}
