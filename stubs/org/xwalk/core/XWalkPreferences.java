// Stand-in for Crosswalk: keeps each value under its key.
package org.xwalk.core;

import java.util.HashMap;
import java.util.Map;

public class XWalkPreferences
{
	private static final Map<String, Object> values = new HashMap<>();

	public static void setValue(String key, boolean enabled)
	{
		values.put(key, enabled);
	}
}
