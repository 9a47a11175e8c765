package app.adapter;

import drawing.TaggedDelegate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Generates a version string for the library.
 */
public final class VersionReport
{
	public final String versionsText;
	public final TaggedDelegate       registry;
	
	
	public VersionReport(Set<LibraryVersion> versions, TaggedDelegate registry)
	{
		this.versionsText = formatVersions(versions);
		this.registry = registry;
	}
	
	/**
	 * Writes each entry as name/version with one space between entries and none trailing. For
	 * example, two entries give "a/1 b/2" and an empty set gives "". Order follows the set's
	 * iterator.
	 */
	public static String formatVersions(Set<LibraryVersion> versions)
	{
		StringBuilder sb = new StringBuilder();
		Iterator<LibraryVersion> it = versions.iterator();
		
		while (it.hasNext())
		{
			LibraryVersion version = it.next();
			sb.append(version.libraryName);
			sb.append('/');
			sb.append(version.version);
			
			if (it.hasNext())
			{
				sb.append(' ');
			}
		}
		
		return sb.toString();
	}
	
	
	/**
	 * Gets the library version string.
	 *
	 * @return the version string.
	 */
	public final String describe()
	{
		String text = versionsText;
		TaggedDelegate registry = this.registry;
		Set<LibraryVersion> registered;
		// The cast requires the registry's target to hold a HashSet; anything else throws
		// ClassCastException.
		synchronized ((HashSet)registry.target)
		{
			registered = Collections.unmodifiableSet(new LinkedHashSet<LibraryVersion>((HashSet<LibraryVersion>)registry.target));
		}
		// With nothing registered, the precomputed text is returned alone, with no trailing space.
		if (registered.isEmpty())
		{
			return text;
		}
		else
		{
			StringBuilder sb = new StringBuilder().append(text).append(' ');
			return sb.append(formatVersions(registered)).toString();
		}
	}
}
