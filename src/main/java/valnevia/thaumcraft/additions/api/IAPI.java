package valnevia.thaumcraft.additions.api;

public interface IAPI
{
	public String getAPIName();
	
	public Version getAPIVersion();
	
	/**
	 * The versions an API serves, boundMin to boundMax inclusive, as dotted numbers ("1", "1.2").
	 */
	public static class Version
	{
		public final String boundMin, boundMax;
		
		public Version(String boundMin, String boundMax)
		{
			this.boundMin = boundMin;
			this.boundMax = boundMax;
		}
		
		/**
		 * -1 below the range, 0 inside it, 1 above it. Throws NumberFormatException for a version
		 * that is not dotted numbers.
		 */
		public int locate(String version)
		{
			// With a range of 1.0 to 1.2: 0.9 gives -1, 1.1 gives 0 and 1.3 gives 1.
			return compare(version, boundMin) < 0 ? -1 : compare(version, boundMax) > 0 ? 1 : 0;
		}
		
		/**
		 * Compares part by part; missing parts count as 0, so "1" equals "1.0".
		 */
		public static int compare(String a, String b)
		{
			String[] pa = a.trim().split("\\."), pb = b.trim().split("\\.");
			for(int i = 0; i < Math.max(pa.length, pb.length); ++i)
			{
				// Parts compare as numbers, not as text, so 1.10 is above 1.9; "1.0a" throws.
				int c = Integer.compare(i < pa.length ? Integer.parseInt(pa[i]) : 0, i < pb.length ? Integer.parseInt(pb[i]) : 0);
				if(c != 0) return c;
			}
			return 0;
		}
		
		@Override
		public String toString()
		{
			return boundMin + "-" + boundMax;
		}
	}
}
