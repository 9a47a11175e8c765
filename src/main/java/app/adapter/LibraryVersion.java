/*
 * Pairs a library name with a version string and gives the pair value equality, a hash over both
 * fields, and a toString of the form LibraryVersion{libraryName=..., version=...}.
 */
package app.adapter;

public final class LibraryVersion
{
	public LibraryVersion(String libraryName, String version)
	{
		this.libraryName = libraryName;
		// A null version is rejected here, so equals and hashCode can call methods on it without
		// checks.
		if (version == null)
		{
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}
	
	
	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
			return true;
		
		if (o instanceof LibraryVersion)
		{
			LibraryVersion that = (LibraryVersion)o;
			return (this.libraryName.equals(that.libraryName) && this.version.equals(that.version));
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= libraryName.hashCode();
		h$ *= 1000003;
		h$ ^= version.hashCode();
		return h$;
	}
	
	@Override
	public final String toString()
	{
		return "LibraryVersion{"
			   + "libraryName=" + libraryName + ", "
			   + "version=" + version
			   + "}";
	}
	
	public final String libraryName;
	public final String version;
}
