import com.pelsalio.ra.nms.util.LEAppInfo;

/**
 * Starts the location wizard on its own: the wizard ends the process when it is closed.
 */
public class LocationWizard
{
	public static void main(String[] args)
	{
		LEAppInfo.setFlags(args);
		LEAppInfo.setAppName("LocationWizard");
		new LWPanel();
	}
}
