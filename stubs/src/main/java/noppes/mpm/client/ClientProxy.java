// Stand-in for More Player Models' ClientProxy (not served here): plain, no model data.
package noppes.mpm.client;

import noppes.mpm.ModelData;

public class ClientProxy
{
	public static ModelData data;
}
