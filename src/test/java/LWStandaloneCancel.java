import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;

/**
 * Starts the wizard as LocationWizard does and presses Cancel: the process must end by itself,
 * with status 0; status 1 tells that the wizard was not found.
 */
public class LWStandaloneCancel
{
	public static void main(String[] args) throws Exception
	{
		LocationWizard.main(new String[0]);
		for (Frame f : Frame.getFrames())
		{
			if (f instanceof LWPanel)
			{
				EventQueue.invokeLater(() -> ((LWPanel) f).actionPerformed(
					new ActionEvent(f, ActionEvent.ACTION_PERFORMED, "cancel")));
				Thread.sleep(20000);
			}
		}
		System.exit(1);
	}
}
